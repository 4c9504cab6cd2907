/*
 * Receives Firebase push messages, turns each data payload into a PushNotification through JSON
 * and Gson, and routes it by notification type. Type 1, when the user_login preference is true and
 * a complaint is attached, parses the Complaint. On a LoadTask it saves the notification and
 * replaces that complaint's stored pictures, assignments and after-pictures in the Sugar database,
 * then posts a ComplaintPushRunnable to the main thread. Types 2 and 3 post a
 * NotificationPushRunnable or a VersionCheckRunnable. onNewToken stores a refreshed token, and two
 * static helpers build a notification and pick a random number.
 */
package syroro.dehleez.app.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.orm.SugarRecord;

import app.task.LoadTask;
import app.notification.VersionCheckRunnable;
import app.notification.NotificationPushRunnable;
import app.notification.ComplaintPushRunnable;
import app.callback.TaskCallback;
import app.util.AppPreference;
import app.util.AppUtil;

import java.util.List;
import java.util.Random;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.model.PushNotification;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Overwritten by each message with data; the type switch reads it, as do the runnables posted
     * for types 2 and 3.
     */
    public PushNotification lastNotification = null;
    /**
     * Posts a high-priority, auto-cancelling notification that uses the message as ticker, text
     * and expanded big text. Posting again with the same notificationId replaces the earlier
     * notification.
     */
    public static void showNotification(MyFirebaseMessagingService service, Context context, String strTitle, String strMessage,
                                         PendingIntent pendingIntent,int notificationId ) {

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String CHANNEL_ID = "channel-01";
        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists makes no new one, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Channel Name";
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);  //Creating channel for sending notification
        }
        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder = builder.setSmallIcon(R.drawable.ic_launcher);
        long when = System.currentTimeMillis();
        builder.setWhen(when);
        PendingIntent contentintent = pendingIntent;
        builder.setTicker(strMessage);
        builder.setContentTitle(strTitle);
        builder.setContentText(strMessage);
        builder.setSubText("");
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(strMessage);
        builder.setStyle(bigTextStyle);
        // DEFAULT_ALL applies the default sound, vibration and lights.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        builder.setContentIntent(contentintent);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Both bounds are inclusive: randomInRange(1, 3) draws nextInt(3), which is 0 to 2, then adds
     * 1 to give 1 to 3. When max < min the bound is 0 or less, and nextInt throws
     * IllegalArgumentException; randomInRange(5, 5) always gives 5.
     */
    public static int randomInRange(int min, int max) {
        Random rand = new Random();

        // nextInt excludes the top value so we have to add 1 to include the top value
        return rand.nextInt((max - min) + 1) + min;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        com.google.gson.Gson gson;
        // If message contains a data payload
        // It is a map of custom keys and values
        if (remoteMessage.getData() != null) {
            JSONObject json = null;
            // The data map holds string keys and values; Gson then maps each key onto the
            // PushNotification field it matches.
            json = new JSONObject(remoteMessage.getData());
            gson = new com.google.gson.Gson();
            lastNotification = gson.fromJson(json.toString(), PushNotification.class);
            if(lastNotification!=null) {
                // Types other than 1, 2 and 3 fall to the empty default, and the message is
                // dropped.
                switch (lastNotification.getNotificationType()) {
                    case 1: {
                        // Without login nothing is stored locally; only the
                        // update_complaints_server flag is set to true.
                        if(AppPreference.getBoolean(this,"user_login")==true) {
                            if (lastNotification.getComplaintObject() != null) {
                                Gson gson2 = new Gson();
                                // The complaint is parsed on this thread, before the background
                                // task starts, and the task and onFinish both capture it.
                                Complaint complaint = gson2.fromJson(lastNotification.getComplaintObject(), Complaint.class);
                                // The task keeps this message's notification: a later push
                                // replaces lastNotification before the task ends.
                                PushNotification notification = lastNotification;
                                new LoadTask(new TaskCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void loadInBackground() {
                                        // Saved at the start and saved again with a fresh time at
                                        // the end; the second save updates the same row and gives
                                        // it the finish time.
                                        notification.setDateTime(AppUtil.currentDateTime());
                                        notification.save();
                                        // Complaints match on complaint_no. On a match, the stored
                                        // id is copied so that save() updates that row instead of
                                        // inserting a duplicate. The old children are then
                                        // deleted: pictures by complaint id, and each assignment's
                                        // after-pictures before the assignments themselves.
                                        List<Complaint> list = SugarRecord.find(Complaint.class, "complaint_no=?", complaint.getComplaintNo());
                                        if (list != null && list.size() > 0) {
                                            complaint.setId(list.get(0).getId());
                                            complaint.save();
                                            List<ComplaintsPicture> oldPictures = SugarRecord.find(ComplaintsPicture.class, "PICTURE_COMPLAINT_ID=?", complaint.getComplaintId());
                                            if (oldPictures != null)
                                                SugarRecord.deleteInTx(oldPictures);
                                            List<Assignments> oldAssignments = SugarRecord.find(Assignments.class, "KCS_COMPLIANT_ID=?", complaint.getComplaintId());
                                            if (oldAssignments != null && oldAssignments.size() > 0) {
                                                for (int j = 0; j < oldAssignments.size(); j++) {
                                                    // After-pictures are keyed by each assignment's
                                                    // KcaId, so they must be removed while the old
                                                    // assignment list is still at hand.
                                                    List<AfterPicture> oldAfterPictures = SugarRecord.find(AfterPicture.class, "KCAP_KCA_ID=?", oldAssignments.get(j).getKcaId());
                                                    if (oldAfterPictures != null)
                                                        SugarRecord.deleteInTx(oldAfterPictures);
                                                }
                                                SugarRecord.deleteInTx(oldAssignments);
                                            }
                                        } else {
                                            // No stored complaint has this number, so it is
                                            // inserted as a new row.
                                            complaint.save();
                                        }
                                        // Either way the payload's pictures, assignments and each
                                        // assignment's after-pictures are saved.
                                        if (complaint.getComplaintsPictures() != null && complaint.getComplaintsPictures() != null)
                                            SugarRecord.saveInTx(complaint.getComplaintsPictures());
                                        if (complaint.getAssignments() != null && complaint.getAssignments() != null) {
                                            SugarRecord.saveInTx(complaint.getAssignments());
                                            for (Assignments assignment : complaint.getAssignments())
                                                if (assignment.getAfterPictures() != null)
                                                    SugarRecord.saveInTx(assignment.getAfterPictures());
                                        }
                                        notification.setDateTime(AppUtil.currentDateTime());
                                        notification.save();
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Posting to the main looper puts the UI work on the main
                                        // thread, whatever thread calls onFinish;
                                        // complaint.getId() is the row id set by save().
                                        new Handler(Looper.getMainLooper()).post(new ComplaintPushRunnable(MyFirebaseMessagingService.this,notification, complaint.getId()));

                                    }
                                }).execute();
                            }
                        }
                        else {
                            AppPreference.putBoolean(this,true,"update_complaints_server");
                        }
                    }break;
                    case 2: {
                        // Types 2 and 3 hand lastNotification straight to their runnables, with no
                        // login check and no database work.
                        new Handler(Looper.getMainLooper()).post(new NotificationPushRunnable(MyFirebaseMessagingService.this,lastNotification));
                    }break;
                    case 3: {
                        new Handler(Looper.getMainLooper()).post(new VersionCheckRunnable(MyFirebaseMessagingService.this,lastNotification));
                    }break;
                    default: {
                    }
                }
            }

        }
    }
    @Override
    public void onNewToken(String token) {
        // The token is kept under firebase_token in preferences and in the static
        // AppUtil.deviceToken for the running process.
        AppPreference.putString(getApplicationContext(),token,"firebase_token");
        AppUtil.deviceToken = token;
    }
}
