/*
 * Shows or hides the text of the confirm-password field on the sign-up form. The flag
 * confirmPasswordVisible on the shared SignupPresenter is the only record of the current state, so
 * the flag and the field's transformation are always changed together in one click.
 */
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
        // Visible means the transformation was removed with null. Setting a new
        // PasswordTransformationMethod masks the text again, and flipping the flag first keeps the
        // next click going the other way.
        if(presenter.confirmPasswordVisible) {
            presenter.confirmPasswordVisible = false;
            presenter.binding.confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            presenter.confirmPasswordVisible = true;
            presenter.binding.confirmPasswordInput.setTransformationMethod(null);
        }
        // move cursor at end
        presenter.binding.confirmPasswordInput.setSelection(presenter.binding.confirmPasswordInput.getText().length());

    }
}
