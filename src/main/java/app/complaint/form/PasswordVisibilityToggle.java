package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * rememberMe is used here as the "password shown" flag. True means plain text.
 */
public class PasswordVisibilityToggle implements View.OnClickListener {
    public final LoginPresenter host;

    public PasswordVisibilityToggle(LoginPresenter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (host.rememberMe) {
            host.rememberMe = false;
            host.loginBinding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            host.rememberMe = true;
            host.loginBinding.passwordInput.setTransformationMethod(null);
        }
        // The cursor is moved back to the end after the transformation changes.
        host.loginBinding.passwordInput.setSelection(host.loginBinding.passwordInput.getText().length());
    }
}
