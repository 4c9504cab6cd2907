/*
 * Switches the current-password field between masked and plain text, and keeps
 * presenter.currentPasswordVisible matching what is shown.
 */
package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class CurrentPasswordToggleListener implements View.OnClickListener {
    public final ChangePasswordPresenter presenter;

    public CurrentPasswordToggleListener(ChangePasswordPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        if (presenter.currentPasswordVisible) {

            presenter.currentPasswordVisible = false;
            presenter.binding.currentPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {

            presenter.currentPasswordVisible = true;
            // A null transformation method shows the characters as typed.
            presenter.binding.currentPasswordInput.setTransformationMethod(null);
        }
        // The cursor is moved back to the end of the text, so typing continues where it left off.
        presenter.binding.currentPasswordInput.setSelection(presenter.binding.currentPasswordInput.getText().length());
    }
}
