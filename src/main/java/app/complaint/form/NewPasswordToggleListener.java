package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class NewPasswordToggleListener implements View.OnClickListener {
    public final ChangePasswordPresenter presenter;

    public NewPasswordToggleListener(ChangePasswordPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        if (presenter.newPasswordVisible) {

            presenter.newPasswordVisible = false;
            presenter.binding.emailInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.newPasswordVisible = true;
            presenter.binding.emailInput.setTransformationMethod(null);
        }
        presenter.binding.emailInput.setSelection(presenter.binding.emailInput.getText().length());
    }
}
