/*
 * Handles a version push. It stores the advertised version and force-update flag in preferences.
 * If the version equals "2.0.0", ignoring case, it resets both values and stops. Otherwise it
 * posts an UPDATE_NOTIFICATION event, and when the push asks for it, it also saves the
 * notification and shows one that opens SlidingHomeActivity.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Intent;

import app.event.EventAction;
import app.event.EventBus;
import app.event.EventType;

import app.util.AppPreference;
import app.util.AppUtil;

import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.firebase.MyFirebaseMessagingService;
import syroro.dehleez.app.model.PushNotification;

public class VersionCheckRunnable implements Runnable {
    public final MyFirebaseMessagingService service;
    public final PushNotification notification;

    public VersionCheckRunnable(MyFirebaseMessagingService service, PushNotification notification) {
        this.service = service;
        this.notification = notification;
    }

    @Override
    public void run() {
        // A push with no version stores nothing and shows nothing.
        if (notification != null && notification.getVersion() != null) {
            // Written before the comparison below, which may overwrite both values with an empty
            // string and false.
            AppPreference.putString(service, notification.getVersion(), "app_version");
            AppPreference.putBoolean(service, notification.getForceUpdate(), "force_update");
            // Already on this version: clear the pending update state
            if (notification.getVersion().equalsIgnoreCase("2.0.0")) {
                AppPreference.putString(service, "", "app_version");
                AppPreference.putBoolean(service, false, "force_update");
                return;
            }
            Intent intent = new Intent(service, SlidingHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Posted whether or not a notification is shown below.
            EventBus.getInstance().post(EventType.UPDATE_NOTIFICATION, EventAction.UPDATE_NOTIFICATION);
            PendingIntent pendingIntent = PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_ONE_SHOT);
            // With isShowNotification false, the preferences and event are still updated, but
            // nothing is saved and no system notification appears.
            if (notification.isShowNotification()) {
                notification.setDateTime(AppUtil.currentDateTime());
                notification.save();
                // The last argument is a value from randomInRange(0, 999999), as in
                // NotificationPushRunnable.
                MyFirebaseMessagingService.showNotification(service, service, notification.getTitle(), notification.getMessage(), pendingIntent, MyFirebaseMessagingService.randomInRange(0, 1000000 - 1));
            }
        }
    }
}
