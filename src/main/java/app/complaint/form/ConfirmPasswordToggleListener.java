/*
 * Toggles whether the confirm-password field shows its text, keeping the current state in the
 * presenter's confirmPasswordVisible flag.
 */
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
            presenter.binding.confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.confirmPasswordVisible = true;
            // A null transformation displays the characters as typed.
            presenter.binding.confirmPasswordInput.setTransformationMethod(null);
        }
        // Moves the caret back to the end of the text, because changing the transformation method
        // can move it.
        presenter.binding.confirmPasswordInput.setSelection(presenter.binding.confirmPasswordInput.getText().length());
    }
}
