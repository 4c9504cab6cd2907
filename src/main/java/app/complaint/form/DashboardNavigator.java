/*
 * Backs the navigation drawer. It handles the reply to request code 10001 by clearing the stored
 * user data and starting the login screen with the finishing flag, shows the server message if
 * that request errors, and opens the two dashboards with request code 1001.
 */
package app.complaint.form;

import android.content.Context;
import android.view.View;

import common.ui.helper.UiHelper;

import app.databinding2.NavDrawerBinding;
import app.api.ResponseCallback;
import app.util.AppUtil;

import syroro.dehleez.app.activity.SyroroDashboardActivity;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.TreeDashboardActivity;
import syroro.dehleez.app.api.response.ServerResponse;

public class DashboardNavigator implements ResponseCallback {
    public Context context;
    public NavDrawerBinding binding;

    public DashboardNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(ServerResponse response) {

        // Success hides the loader, wipes stored user data and moves to login. Replies with other
        // codes are ignored here.
        if (response.getRequestCode() == 10001) {
            binding.loaderInclude.container.setVisibility(View.GONE);
            AppUtil.clearUserData(context);
            UiHelper.startActivity(context, LoginActivity.class, true);
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // The loader is hidden for every failed request, but the snackbar appears only for code
        // 10001.
        binding.loaderInclude.container.setVisibility(View.GONE);
        if (response.getRequestCode() == 10001) {
            AppUtil.showSnackbar(binding.drawerLayout, response.getMessage());
        }
    }

    public void openSyroroDashboard(View v) {
        // Both dashboards open with the same request code, 1001.
        UiHelper.openActivity(context, SyroroDashboardActivity.class, false, null, 1001);
    }

    public void openTreeDashboard(View v) {
        UiHelper.openActivity(context, TreeDashboardActivity.class, false, null, 1001);
    }

}
