/*
 * Animation listener for the splash screen that acts only when the animation ends, passing the
 * SplashActivity to the static showAppDisclosureFor; start and repeat events are ignored.
 */
package app.activity.listener;

import android.view.animation.Animation;

import syroro.dehleez.app.activity.SplashActivity;

public class SplashAnimationListener implements Animation.AnimationListener {

    public final SplashActivity splashActivity;

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity.showAppDisclosureFor(splashActivity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
