/*
 * Completion callback for a Play Services registration task. It records in app preferences, under
 * the "register_firebase" key, whether the task succeeded, logs the outcome under the "Splash"
 * tag, and then hands control back to the splash screen.
 */
package app.activity.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.AppPreference;

import syroro.dehleez.app.activity.SplashActivity;

public class FirebaseRegistrationListener implements OnCompleteListener<Void> {

    public final SplashActivity splashActivity;

    public FirebaseRegistrationListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    @Override
    public void onComplete(Task<Void> task) {
        String message;
        // The flag is false when task.isSuccessful() is false and true otherwise; both branches reach
        // checkNetworkAndSync.
        if (!task.isSuccessful()) {
            AppPreference.putBoolean(splashActivity, false, "register_firebase");
            message = "Unsuccessful";
        } else {
            AppPreference.putBoolean(splashActivity, true, "register_firebase");
            message = "Successful";
        }
        Log.d("Splash", message);

        // The preference is written before this call, so it is already set when the splash screen
        // continues.
        splashActivity.checkNetworkAndSync();
    }
}
