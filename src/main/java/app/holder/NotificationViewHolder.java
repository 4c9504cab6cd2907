/*
 * Holds the title, date and message views of a notification row. layoutMain sends taps to onClick,
 * whose switch has no cases, so a tap takes no action.
 */
package app.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.model.PushNotification;

public class NotificationViewHolder extends BaseViewHolder {
    public TextView tvTitle;
    public TextView tvDate;
    public TextView tvMessage;
    public LinearLayout layoutMain;

    /**
     * Set by the binder. No method in this class reads it.
     */
    public PushNotification notification;

    public NotificationViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initViews(View view) {
        layoutMain = view.findViewById(R.id.rl_main);
        // The message text goes into the view with id tv_task_name.
        tvMessage = view.findViewById(R.id.tv_task_name);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDate = view.findViewById(R.id.tv_date);
    }

    @Override
    public void initListeners() {
        layoutMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
