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

        if (!presenter.launchedFromHome && !AppUtil.passwordHash(presenter.binding.confirmInput.getText().toString()).equals(AppPreference.getString(presenter.context,"user_password"))) {

            presenter.binding.confirmInput.setError("Please enter correct password");
            presenter.binding.confirmInput.requestFocus();
        }
        else if (presenter.binding.passwordInput.getText().toString().equalsIgnoreCase("") || presenter.binding.passwordInput.getText().toString().length() < 8) {

            presenter.binding.passwordInput.setError("Password must be at least 8 characters long");
            presenter.binding.passwordInput.requestFocus();
        }
        else if (presenter.binding.emailInput.getText().toString().equalsIgnoreCase("") || presenter.binding.emailInput.getText().toString().length() < 8) {

            presenter.binding.emailInput.setError("Password must be at least 8 characters long");
            presenter.binding.emailInput.requestFocus();
        }
        else if (!presenter.binding.passwordInput.getText().toString().equals(presenter.binding.emailInput.getText().toString())) {

            presenter.binding.emailInput.setError("Password does not match.");
            presenter.binding.emailInput.requestFocus();
        }
        else {

            User user = com.orm.SugarRecord.last(User.class);
            if (user != null) {

                String adminId = user.getAdminId();
                String newPassword = presenter.binding.passwordInput.getText().toString();

                HashMap<String, String> params = (HashMap<String, String>) AppUtil.getDeviceInfo(presenter.context);
                params.put("method", "user_change_password");
                params.put("admin_id", adminId);
                params.put("admin_password", newPassword);

                AppUtil.hideKeyboardFromFocus((Activity) presenter.context);

                if (presenter.progressDialog == null) presenter.progressDialog = new ProgressDialog(presenter.context);

                presenter.progressDialog.setMessage("Updating password...");
                presenter.progressDialog.setIndeterminate(false);
                presenter.progressDialog.setMax(100);
                presenter.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                presenter.progressDialog.setCancelable(false);

                if (!presenter.progressDialog.isShowing()) presenter.progressDialog.show();

                new ApiClient(presenter.context).apiService.updatePassword(AppUtil.getTokenHeaders(presenter.context), params)
                        .enqueue(new ApiCallback<>(presenter, 1009, presenter.context));
            } else
                AppUtil.showSnackbar(((ChangePasswordActivity)presenter.activity).binding.getRoot(), "No number found.");
        }
    }
}
