/*
 * Failure callback for a Play Services task that ignores the exception and sends the splash screen
 * on to its network check and sync step.
 */
package app.activity.listener;

import com.google.android.gms.tasks.OnFailureListener;

import syroro.dehleez.app.activity.SplashActivity;

public class FirebaseFailureListener implements OnFailureListener {

    public final SplashActivity splashActivity;

    public FirebaseFailureListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFailure(Exception e) {
        splashActivity.checkNetworkAndSync();
    }
}
