package app.activity.listener;

import g.f.a.b.m.e_2;

import syroro.dehleez.app.activity.SplashActivity;

/**
 * The exception is ignored, and the splash continues with checkNetworkAndSync.
 */
public class FirebaseFailureListener implements e_2 {

    public final SplashActivity splashActivity;

    public FirebaseFailureListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void c(Exception e) {
        splashActivity.checkNetworkAndSync();
    }
}
