/*
 * Shows each complaint's id, status, department and creation time in its row, and keeps the bound
 * complaint on the holder. The adapter reads only the list passed in and performs no loading of
 * its own.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.AwazComplaintViewHolder;
import app.util.AppUtil;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaint;

/**
 * Binds AwazComplaint entries into an AwazComplaintViewHolder built from row_awaz_complaint.
 */
public class AwazComplaintAdapter extends RecyclerView.Adapter {

    public List<AwazComplaint> items;
    public final Context context;

    public AwazComplaintAdapter(List<AwazComplaint> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_awaz_complaint, parent, false);
        return new AwazComplaintViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        AwazComplaintViewHolder viewHolder = ((AwazComplaintViewHolder) holder);
        if (item instanceof AwazComplaint) {
            viewHolder.complaint = (AwazComplaint) item;
            // Concatenating with "" makes the id a String, so it is always shown as text.
            viewHolder.tvComplaintId.setText("" + viewHolder.complaint.getComplaintId());
            viewHolder.tvComplaintStatus.setText(viewHolder.complaint.getStatus());
            viewHolder.tvDepartment.setText(viewHolder.complaint.getDepartmentName());
            if (viewHolder.complaint.getCreatedAt() != null) {
                // Takes the last space-separated token as the time. A value of the form "date
                // 14:30:00" passes "14:30:00" to formatTime, and a value with no space is passed
                // whole. A null creation time leaves a recycled row's old time in place.
                String[] parts = viewHolder.complaint.getCreatedAt().split(" ");
                viewHolder.tvTime.setText(AppUtil.formatTime(parts[parts.length - 1]));
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
