/*
 * Shows or hides the text of the sign-up password field. The passwordVisible flag on
 * SignupPresenter records the state, and each click flips the flag and the field's transformation
 * together.
 */
package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordVisibilityListener implements View.OnClickListener {

    public final SignupPresenter presenter;

    public PasswordVisibilityListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        // A null transformation shows plain text, and a new PasswordTransformationMethod masks it.
        // The flag is updated first so the next click does the opposite.
        if(presenter.passwordVisible) {
            presenter.passwordVisible = false;
            presenter.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            presenter.passwordVisible = true;
            presenter.binding.passwordInput.setTransformationMethod(null);
        }
        // move cursor at end
        presenter.binding.passwordInput.setSelection(presenter.binding.passwordInput.getText().length());
    }
}
