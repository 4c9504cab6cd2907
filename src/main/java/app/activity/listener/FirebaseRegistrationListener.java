package app.activity.listener;

import android.util.Log;

import g.f.a.b.m.d_2;
import g.f.a.b.m.i_2;

import app.util.AppPreference;

import syroro.dehleez.app.activity.SplashActivity;

/**
 * Stores "register_firebase" and logs the result, then continues the splash either way.
 */
public class FirebaseRegistrationListener implements d_2<Void> {

    public final SplashActivity splashActivity;

    public FirebaseRegistrationListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    @Override
    public void a(i_2<Void> task) {
        String message;
        // The flag is false when task.m() is false and true otherwise; both branches reach
        // checkNetworkAndSync.
        if (!task.m()) {
            AppPreference.putBoolean(splashActivity, false, "register_firebase");
            message = "Unsuccessful";
        } else {
            AppPreference.putBoolean(splashActivity, true, "register_firebase");
            message = "Successful";
        }
        Log.d("Splash", message);

        splashActivity.checkNetworkAndSync();
    }
}
