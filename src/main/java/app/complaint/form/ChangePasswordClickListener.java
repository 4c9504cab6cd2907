/*
 * Validates the change-password form on click and, if every check passes, sends the new password
 * to the server for the last stored User record. The checks run in order and stop at the first
 * failure, which gets an inline error and focus. The current-password check is skipped when the
 * presenter's fromForgotPassword flag is set. The reply goes to ChangePasswordPresenter under
 * request code 1009, and that presenter also dismisses the progress dialog opened here.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppPreference;
import app.util.AppUtil;

import java.util.HashMap;

import syroro.dehleez.app.activity.ChangePasswordActivity;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordPresenter presenter;

    public ChangePasswordClickListener(ChangePasswordPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        // The typed current password is hashed with AppUtil.passwordHash and compared with the
        // hash saved under "user_password". ChangePasswordPresenter rewrites that hash after each
        // successful change.
        if (!presenter.fromForgotPassword && !AppUtil.passwordHash(presenter.binding.currentPasswordInput.getText().toString()).equals(AppPreference.getString(presenter.context,"user_password"))) {

            presenter.binding.currentPasswordInput.setError("Please enter correct password");
            presenter.binding.currentPasswordInput.requestFocus();
        }
        else if (presenter.binding.newPasswordInput.getText().toString().equalsIgnoreCase("") || presenter.binding.newPasswordInput.getText().toString().length() < 8) {

            // An empty field also ends up here. For example, "abc1234" (7 characters) fails and
            // "abc12345" (8 characters) passes.
            presenter.binding.newPasswordInput.setError("Password must be at least 8 characters long");
            presenter.binding.newPasswordInput.requestFocus();
        }
        else if (presenter.binding.confirmPasswordInput.getText().toString().equalsIgnoreCase("") || presenter.binding.confirmPasswordInput.getText().toString().length() < 8) {

            presenter.binding.confirmPasswordInput.setError("Password must be at least 8 characters long");
            presenter.binding.confirmPasswordInput.requestFocus();
        }
        else if (!presenter.binding.newPasswordInput.getText().toString().equals(presenter.binding.confirmPasswordInput.getText().toString())) {

            // This comparison is case-sensitive, so "Abc12345" and "abc12345" count as different.
            presenter.binding.confirmPasswordInput.setError("Password does not match.");
            presenter.binding.confirmPasswordInput.requestFocus();
        }
        else {

            // Only the most recently saved User row supplies the admin id. With no row, no request
            // is sent and a snackbar is shown instead.
            User user = com.orm.SugarRecord.last(User.class);
            if (user != null) {

                String adminId = user.getAdminId();
                String newPassword = presenter.binding.newPasswordInput.getText().toString();

                HashMap<String, String> params = (HashMap<String, String>) AppUtil.getDeviceInfo(presenter.context);
                params.put("method", "user_change_password");
                params.put("admin_id", adminId);
                params.put("admin_password", newPassword);

                AppUtil.hideKeyboardFromFocus((Activity) presenter.context);

                // The dialog is created once and kept on the presenter, which dismisses it when
                // the reply or error arrives.
                if (presenter.progressDialog == null) presenter.progressDialog = new ProgressDialog(presenter.context);

                presenter.progressDialog.setMessage("Updating password...");
                presenter.progressDialog.setIndeterminate(false);
                presenter.progressDialog.setMax(100);
                presenter.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                presenter.progressDialog.setCancelable(false);

                if (!presenter.progressDialog.isShowing()) presenter.progressDialog.show();

                // ChangePasswordPresenter.onResponse matches code 1009 before it saves the new
                // hash and shows the success dialog.
                new ApiClient(presenter.context).apiService.updatePassword(AppUtil.getTokenHeaders(presenter.context), params)
                        .enqueue(new ApiCallback<>(presenter, 1009, presenter.context));
            } else
                AppUtil.showSnackbar(((ChangePasswordActivity)presenter.activity).binding.getRoot(), "No number found.");
        }
    }
}
