/*
 * Turns a complaint push message into a system notification whose tap opens DetailActivity for
 * that complaint. Before showing it, run sets the "update_complaints" preference to true and posts
 * an UPDATE_COMPLAINT event. The complaint itself is parsed from the JSON string carried by the
 * push. The service instance serves as both context and the owner of the static showNotification
 * helper.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import app.event.EventAction;
import app.event.EventBus;
import app.event.EventType;

import app.util.AppPreference;
import app.util.ExtraKey;

import syroro.dehleez.app.activity.DetailActivity;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.firebase.MyFirebaseMessagingService;
import syroro.dehleez.app.model.PushNotification;

public class ComplaintPushRunnable implements Runnable {
    public final MyFirebaseMessagingService service;
    public final PushNotification notification;
    /**
     * Put in the bundle as the complaint id, separately from the parsed complaint object.
     */
    public final long complaintId;

    public ComplaintPushRunnable(MyFirebaseMessagingService service, PushNotification notification, long complaintId) {
        this.service = service;
        this.notification = notification;
        this.complaintId = complaintId;
    }

    @Override
    public void run() {
        // A null notification makes run do nothing at all: no preference, no event, no
        // notification.
        if (notification != null) {
            AppPreference.putBoolean(service, true, "update_complaints");
            Intent intent = new Intent(service, DetailActivity.class);
            Bundle bundle = new Bundle();
            // Gson builds a Complaint from the push's JSON string. If that string is null, Gson
            // returns null and a null complaint goes into the bundle.
            Complaint complaint = new Gson().fromJson(notification.getComplaintObject(), Complaint.class);
            // ComplaintViewHolder uses the same "COMPLIANT_DATA" and "COMPLIANT_ID" keys, so
            // both must stay spelled as DetailActivity reads them.
            bundle.putSerializable("COMPLIANT_DATA", complaint);
            bundle.putLong("COMPLIANT_ID", complaintId);
            intent.putExtras(bundle);
            // If DetailActivity is already in the task, CLEAR_TOP finishes the activities above it
            // instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(ExtraKey.FROM_PUSH.key, true);
            EventBus.getInstance().post(EventType.UPDATE_COMPLAINT, EventAction.UPDATE_COMPLAINT);
            // FLAG_ONE_SHOT means this PendingIntent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_ONE_SHOT);
            // The last argument is the push's complaint id, not a random number as in the other
            // push runnables.
            MyFirebaseMessagingService.showNotification(service, service, notification.getTitle(), notification.getMessage(), pendingIntent, notification.getComplaintId());
        }
    }
}
