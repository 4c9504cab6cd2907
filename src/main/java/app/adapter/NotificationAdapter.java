/*
 * Shows push notifications as rows with a title, message and relative "time ago" date. The list
 * holds plain Objects, and only PushNotification entries are bound. Each stored date string is
 * turned into epoch milliseconds, first by parsing it with a fixed pattern and then as a raw
 * number. The date view is shown only when that gives a positive value. Any exception during
 * binding is caught and logged, so one bad entry cannot stop the list from drawing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.NotificationViewHolder;
import app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.model.PushNotification;

public class NotificationAdapter extends RecyclerView.Adapter {

    public List<Object> items;
    public Context context;
    /**
     * Holds the most recently inflated row and is overwritten on every onCreateViewHolder.
     */
    public View view;

    public NotificationAdapter(List<Object> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        NotificationViewHolder viewHolder = ((NotificationViewHolder) holder);
        try {
            if (item instanceof PushNotification) {
                viewHolder.notification = (PushNotification) item;
                viewHolder.tvTitle.setText(viewHolder.notification.getTitle());
                viewHolder.tvMessage.setText(viewHolder.notification.getMessage());
                String dateTime = viewHolder.notification.getDateTime();
                long time;
                // A value equal to the pattern text itself is treated as having no time. The
                // formatter uses the device's default locale, so day and month names must match
                // it.
                if (dateTime != null && !dateTime.equalsIgnoreCase("EEE MMM dd yyyy hh:mm a")) {
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy hh:mm a");
                    try {
                        Date date = format.parse(dateTime);
                        if (date != null) {
                            time = date.getTime();
                        } else {
                            time = 0L;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // Fall back to a stored epoch value
                        try {
                            time = Long.parseLong(dateTime);
                        } catch (Exception e1) {
                            time = 0L;
                        }
                    }
                } else {
                    time = 0L;
                }
                // Zero, a negative value, or any failed parse hides the date view, so a recycled
                // row never shows a stale date.
                if (time > 0L) {
                    viewHolder.tvDate.setVisibility(View.VISIBLE);
                    // timeAgo receives both the raw stored string and the parsed milliseconds.
                    viewHolder.tvDate.setText(AppUtil.timeAgo(viewHolder.notification.getDateTime(), time));
                } else {
                    viewHolder.tvDate.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return items == null ? 0 : items.size();
    }

}
