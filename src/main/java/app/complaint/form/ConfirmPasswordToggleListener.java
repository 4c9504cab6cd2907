package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class ConfirmPasswordToggleListener implements View.OnClickListener {
    public final ChangePasswordPresenter presenter;

    public ConfirmPasswordToggleListener(ChangePasswordPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        if (presenter.confirmPasswordVisible) {

            presenter.confirmPasswordVisible = false;
            presenter.binding.confirmInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.confirmPasswordVisible = true;
            presenter.binding.confirmInput.setTransformationMethod(null);
        }
        presenter.binding.confirmInput.setSelection(presenter.binding.confirmInput.getText().length());
    }
}
