/*
 * Shows or masks the new-password field on each click and flips the presenter's newPasswordVisible
 * flag to match.
 */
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
            presenter.binding.newPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.newPasswordVisible = true;
            presenter.binding.newPasswordInput.setTransformationMethod(null);
        }
        // Keeps the caret after the last character once the display changes; for a nine-character
        // password, that is index 9.
        presenter.binding.newPasswordInput.setSelection(presenter.binding.newPasswordInput.getText().length());
    }
}
