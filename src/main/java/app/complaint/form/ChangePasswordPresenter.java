/*
 * Receives the server reply for a password change started by ChangePasswordClickListener. It holds
 * the state that listener and the visibility toggles share: the binding, the progress dialog and
 * the flags. binding and activity are assigned outside the constructor and must be set before a
 * reply arrives. On success it stores the new password's hash, then either moves on to the home
 * screen or closes the screen.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.api.ResponseCallback;
import app.databinding2.LoginBaseBinding;
import app.util.AppPreference;
import app.util.AppUtil;

import common.ui.helper.UiHelper;

import syroro.dehleez.app.activity.ChangePasswordActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.api.response.ServerResponse;

public class ChangePasswordPresenter implements ResponseCallback {
    public ChangePasswordListener activity;
    public LoginBaseBinding binding;
    public ProgressDialog progressDialog;
    public Context context;
    public boolean newPasswordVisible = false;
    public boolean confirmPasswordVisible = false;
    public boolean currentPasswordVisible = false;
    public boolean fromForgotPassword;

    public ChangePasswordPresenter(Context context) {

        this.context = context;
    }

    @Override
    public void onResponse(ServerResponse serverResponse) {

        if (serverResponse.getRequestCode() == 1009) {

            AppPreference.putBoolean(context, true, "user_login");
            // The hash is taken from the field's text at reply time, not when the request was
            // sent. Later current-password checks then compare against the new password.
            AppPreference.putString(context, AppUtil.passwordHash(binding.newPasswordInput.getText().toString()), "user_password");

            UiHelper.showAlertDialog(context, "", "Password has been updated successfully.", "Ok", null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // If the user came from forgot password, the home screen opens; otherwise the
                    // activity is only closed.
                    if (fromForgotPassword) UiHelper.startActivity(context, SlidingHomeActivity.class, true);
                    else if (context != null) ((Activity) context).finish();
                }
            });
        }

        // This runs for every request code, so the spinner closes even when the code is not 1009.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onError(ServerResponse serverResponse) {

        if (progressDialog != null) progressDialog.dismiss();
        // activity must be a ChangePasswordActivity here, because its binding root hosts the
        // snackbar.
        AppUtil.showSnackbar(((ChangePasswordActivity) activity).binding.getRoot(), serverResponse.getMessage());
    }

    public interface ChangePasswordListener {
    }
}
