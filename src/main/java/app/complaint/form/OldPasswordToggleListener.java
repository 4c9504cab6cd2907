package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class OldPasswordToggleListener implements View.OnClickListener {
    public final ChangePasswordPresenter presenter;

    public OldPasswordToggleListener(ChangePasswordPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        if (presenter.oldPasswordVisible) {

            presenter.oldPasswordVisible = false;
            presenter.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.oldPasswordVisible = true;
            presenter.binding.passwordInput.setTransformationMethod(null);
        }
        presenter.binding.passwordInput.setSelection(presenter.binding.passwordInput.getText().length());
    }
}
