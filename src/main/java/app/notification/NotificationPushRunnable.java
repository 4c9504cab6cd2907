/*
 * Handles a general push message. It stamps the notification with the current time, saves it, and
 * posts an UPDATE_NOTIFICATION event. It then shows a system notification whose tap opens
 * SlidingHomeActivity marked as coming from a push. A null notification leaves all of this undone.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Intent;

import app.event.EventAction;
import app.event.EventBus;
import app.event.EventType;

import app.util.AppUtil;
import app.util.ExtraKey;

import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.firebase.MyFirebaseMessagingService;
import syroro.dehleez.app.model.PushNotification;

public class NotificationPushRunnable implements Runnable {
    public final MyFirebaseMessagingService service;
    public final PushNotification notification;

    public NotificationPushRunnable(MyFirebaseMessagingService service, PushNotification notification) {
        this.service = service;
        this.notification = notification;
    }

    @Override
    public void run() {
        if (notification != null) {
            Intent intent = new Intent(service, SlidingHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(ExtraKey.FROM_PUSH.key, true);
            // The time is set before save, so the stored record carries it.
            notification.setDateTime(AppUtil.currentDateTime());
            notification.save();
            EventBus.getInstance().post(EventType.UPDATE_NOTIFICATION, EventAction.UPDATE_NOTIFICATION);
            // Request code 1 with FLAG_ONE_SHOT, so the pending intent works for a single tap.
            PendingIntent pendingIntent = PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_ONE_SHOT);
            // The last argument is a value from randomInRange(0, 999999), so separate general
            // pushes each pass a fresh number.
            MyFirebaseMessagingService.showNotification(service, service, notification.getTitle(), notification.getMessage(), pendingIntent, MyFirebaseMessagingService.randomInRange(0, 1000000 - 1));
        }
    }
}
