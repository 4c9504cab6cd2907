/*
 * Each click flips host.passwordVisible and switches the field between masked and plain text to
 * match, then moves the cursor to the end.
 */
package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows or hides the login password. passwordVisible true means plain text.
 */
public class PasswordVisibilityToggle implements View.OnClickListener {
    public final LoginPresenter host;

    public PasswordVisibilityToggle(LoginPresenter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (host.passwordVisible) {
            host.passwordVisible = false;
            host.loginBinding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            host.passwordVisible = true;
            host.loginBinding.passwordInput.setTransformationMethod(null);
        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // switch.
        host.loginBinding.passwordInput.setSelection(host.loginBinding.passwordInput.getText().length());
    }
}
