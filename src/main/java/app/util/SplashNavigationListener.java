/*
 * Dialog button callback for the splash screen. The negative button continues into the app: it
 * opens the home screen when the stored user_login flag is true, and the login screen otherwise.
 * The positive button opens the app's store page.
 */
package app.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import app.callback.Marker;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;

import common.ui.helper.UiHelper;

/**
 * responsible for redirecting from <code>SplashActivity</code>
 */
public final class SplashNavigationListener extends MaterialDialog.ButtonCallback {
    public final Context context;
    public final Marker activity;

    public SplashNavigationListener(Context context, Marker activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // activity must be the SplashActivity itself, or this cast throws ClassCastException. A
        // missing or unreadable flag reads as false and leads to login.
        SplashActivity splashActivity = (SplashActivity) activity;
        UiHelper.startActivity(splashActivity, AppPreference.getBoolean(splashActivity, "user_login") ? SlidingHomeActivity.class : LoginActivity.class, true);
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        AppUtil.openAppInStore(context);
    }
}
