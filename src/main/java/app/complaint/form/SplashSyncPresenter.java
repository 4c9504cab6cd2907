/*
 * Handles the reply to the splash screen's sync request (code 1000). A 200 status hands the
 * response to a LoadTask with SplashSyncHandler; any other status hides the content and loader and
 * shows an alert. view must be a SplashActivity and is assigned outside the constructor. If the
 * request fails, an alert appears only when the "app_sync" preference is false; otherwise the
 * activity continues through checkVersionAndProceed.
 */
package app.complaint.form;

import android.content.Context;
import android.view.View;

import app.activity.listener.SplashSyncHandler;
import app.api.ResponseCallback;
import app.databinding2.LoaderBaseBinding;
import app.task.LoadTask;
import app.util.AppPreference;

import common.ui.helper.UiHelper;

import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.api.response.ServerResponse;

public class SplashSyncPresenter implements ResponseCallback {
    public SplashView view;
    public Context context;
    public LoaderBaseBinding binding;

    public SplashSyncPresenter(Context context, LoaderBaseBinding binding) {

        this.context = context;
        this.binding = binding;
    }

    @Override
    public void onResponse(ServerResponse serverResponse) {

        if (serverResponse.getRequestCode() == 1000) {

            SplashActivity activity = (SplashActivity) view;

            if (serverResponse.getStatus() == 200) {

                new LoadTask(new SplashSyncHandler(activity, serverResponse)).execute();
            } else {

                activity.binding.llContent.setVisibility(View.GONE);
                activity.binding.loaderBinding.container.setVisibility(View.GONE);
                UiHelper.showAlert(activity, "Alert!", "Something went wrong!\nPlease try again later.");
            }
        }
    }

    @Override
    public void onError(ServerResponse serverResponse) {

        // This uses the binding passed to the constructor, whereas onResponse hides views through
        // the activity's own binding.
        binding.llContent.setVisibility(View.GONE);

        SplashActivity activity = (SplashActivity) view;

        if (!AppPreference.getBoolean(activity, "app_sync")) {

            UiHelper.showAlertDialog(activity, "Alert!", serverResponse.getMessage(), "Ok", null, null);
        } else activity.checkVersionAndProceed();
    }

    public interface SplashView {
    }
}
