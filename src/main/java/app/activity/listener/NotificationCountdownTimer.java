/*
 * Countdown timer tied to a NotificationActivity that ignores ticks and, once the full duration
 * passes, starts a reload through the activity's presenter.
 */
package app.activity.listener;

import android.os.CountDownTimer;

import app.task.LoadTask;

import syroro.dehleez.app.activity.NotificationActivity;

public class NotificationCountdownTimer extends CountDownTimer {

    public final NotificationActivity activity;

    public NotificationCountdownTimer(NotificationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The flag is set before the task is created and executed, so it is already true when
        // LoadTask starts.
        activity.presenter.loading = true;
        new LoadTask(activity.presenter).execute();
    }
}
