/*
 * Lists notifications in a vertical RecyclerView, with load-more paging driven by a
 * ScrollListener, and reloads them through the presenter when an UPDATE_NOTIFICATION event
 * arrives. The activity is on the event bus only between onResume and onPause, so events posted
 * while it is in the background are not delivered to it. Reloads run as a LoadTask built over the
 * presenter, and showEmptyView swaps the list for a no-data label.
 */
package syroro.dehleez.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NotificationAdapter;
import app.databinding2.ListBinding2;
import app.event.EventAction;
import app.event.EventListener;
import app.event.EventBus;
import app.event.EventType;
import app.complaint.form.NotificationPresenter;
import app.task.LoadTask;
import app.activity.listener.NotificationCountdownTimer;
import app.core.main.util.ScrollListener;

import java.util.ArrayList;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseActivity;

public class NotificationActivity extends BaseActivity implements NotificationPresenter.NotificationView, ScrollListener.OnLoadMoreListener, EventListener, View.OnClickListener {

    public NotificationAdapter adapter;
    public ArrayList<Object> notifications;
    public ListBinding2 binding;
    public NotificationPresenter presenter;

    @Override
    public void onEvent(EventType type, EventAction action, Bundle extras) {

        if (type == EventType.UPDATE_NOTIFICATION && action == EventAction.UPDATE_NOTIFICATION) {

            // Reload the notification list on a push event.
            NotificationPresenter notificationPresenter = presenter;
            notificationPresenter.loading = false;
            new LoadTask(notificationPresenter).execute();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.init(savedInstanceState, this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        presenter = new NotificationPresenter(this);
        presenter.view = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // This activity is passed as both arguments, so it is the listener that receives the
        // scroll listener's load-more calls.
        binding.recyclerView.addOnScrollListener(new ScrollListener(this, this));

        binding.leftIcon.setOnClickListener(this);

        // Started only after the presenter, layout manager and scroll listener are in place, since
        // it is given this activity.
        new NotificationCountdownTimer(this, 200L, 200L).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each event type's channel is found by the type's ordinal, and removing here pairs with
        // the add in onResume, so this screen is not notified while paused.
        EventBus.getInstance().channels[EventType.UPDATE_NOTIFICATION.ordinal()].listeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().channels[EventType.UPDATE_NOTIFICATION.ordinal()].listeners.add(this);
    }

    /**
     * true hides the data layout and shows the no-data label, and false does the reverse.
     */
    public final void showEmptyView(boolean isEmptyMode) {
        binding.dataLayout.setVisibility(isEmptyMode ? View.GONE : View.VISIBLE);
        binding.noDataLabel.setVisibility(isEmptyMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
