/*
 * Loads every stored PushNotification as a LoadTask callback, newest id first. It shows them in
 * NotificationActivity's list, or its empty view when there are none. The loading flag decides
 * whether a non-cancelable progress dialog is shown during the load.
 */
package app.complaint.form;

import android.app.ProgressDialog;
import android.content.Context;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import syroro.dehleez.app.activity.NotificationActivity;
import syroro.dehleez.app.model.PushNotification;
import app.adapter.NotificationAdapter;
import app.callback.TaskCallback;

public class NotificationPresenter implements TaskCallback {
    public NotificationView view;
    /**
     * Stays null until loadInBackground runs, and onFinish copies it, so this presenter must go
     * through its full task cycle.
     */
    public List<PushNotification> notifications = null;
    public NotificationPresenter(final Context context){
        this.context = context;
    }

    public boolean loading;
    public ProgressDialog progressDialog;
    public Context context;

    @Override
    public void onStart() {
        if(loading) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage("Loading notifications...");
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void loadInBackground() {
        notifications = SugarRecord.listAll(PushNotification.class, "id DESC");
    }

    @Override
    public void onFinish() {
        if(loading){
            if(progressDialog != null){
                // hide keeps the dialog instance, so a later load with loading set reuses it.
                progressDialog.hide();
            }
        }
        NotificationActivity activity = (NotificationActivity) view;
        // The activity gets its own copy of the list, and a new adapter is built on each load.
        ArrayList<PushNotification> list = new ArrayList<>(notifications);
        if (list.size() > 0) {
            activity.notifications = new ArrayList<>(list);
            activity.showEmptyView(false);
            NotificationAdapter adapter = activity.adapter = new NotificationAdapter(activity.notifications, activity);
            activity.binding.recyclerView.setAdapter(adapter);
        } else {
            activity.showEmptyView(true);
        }
    }

    public interface NotificationView {
    }
}
