package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class ConfirmPasswordVisibilityListener implements View.OnClickListener{

    public final SignupPresenter presenter;

    public ConfirmPasswordVisibilityListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        if(presenter.confirmPasswordVisible) {
            presenter.confirmPasswordVisible = false;
            presenter.binding.fullNameInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            presenter.confirmPasswordVisible = true;
            presenter.binding.fullNameInput.setTransformationMethod(null);
        }
        // move cursor at end
        presenter.binding.fullNameInput.setSelection(presenter.binding.fullNameInput.getText().length());

    }
}
