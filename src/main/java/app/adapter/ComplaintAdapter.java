/*
 * Shows each complaint row with its number, status, category, subcategory, origin date and time,
 * and colours the status text. onCreateViewHolder inflates row_category into a
 * ComplaintViewHolder. onBindViewHolder stores the complaint on the holder and fills every view
 * from it. The row's label is chosen by the suggestion flag, and the status colour by a fixed,
 * case-insensitive mapping of status names.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ComplaintViewHolder;
import app.util.AppUtil;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;

/**
 * Binds Complaint entries into a ComplaintViewHolder built from the row_category layout.
 */
public class ComplaintAdapter extends RecyclerView.Adapter {

    public List<Complaint> items;
    public final Context context;

    public ComplaintAdapter(List<Complaint> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);
        return new ComplaintViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        ComplaintViewHolder viewHolder = ((ComplaintViewHolder) holder);
        if (item instanceof Complaint) {
            viewHolder.complaint = (Complaint) item;
            // Only an explicit "0" is labelled as a complaint; a null flag or any other value,
            // such as "1", is labelled as a suggestion.
            if (viewHolder.complaint.getComplaintIsSuggestion() != null
                    && viewHolder.complaint.getComplaintIsSuggestion().equalsIgnoreCase("0")) {
                viewHolder.tvNoLabel.setText("Complaint #: ");
            } else {
                viewHolder.tvNoLabel.setText("Suggestion #: ");
            }
            viewHolder.tvComplaintId.setText(viewHolder.complaint.getComplaintNo());
            viewHolder.tvComplaintStatus.setText(viewHolder.complaint.getComplaintStatus());
            // Removes each CR-LF pair so the name stays on one line; a lone "\n" or "\r" is left
            // in place.
            viewHolder.tvComplaintType.setText(viewHolder.complaint.getCategoryName().replaceAll("\r\n", ""));
            viewHolder.tvComplaintSubType.setText(viewHolder.complaint.getSubcategoryName().replaceAll("\r\n", ""));
            viewHolder.tvOriginDate.setText(viewHolder.complaint.getComplaintDate());
            if (viewHolder.complaint.getComplaintCreatedDatetime() != null) {
                String[] parts = viewHolder.complaint.getComplaintCreatedDatetime().split(" ");
                // The last space-separated token is taken as the time, e.g. "date 09:15:00" gives
                // "09:15:00". A null datetime leaves the recycled row's previous time.
                viewHolder.tvTime.setText(AppUtil.formatTime(parts[parts.length - 1]));
            }
            // The status is matched ignoring case, so "In Progress" maps to st_inprogress. An
            // unlisted status falls back to colorPrimary. A null status sets no colour, so the
            // recycled row keeps its old one.
            String status = viewHolder.complaint.getComplaintStatus();
            if (status != null) {
                int colorRes;
                if (status.equalsIgnoreCase("resolved")) {
                    colorRes = R.color.st_resolved;
                } else if (status.equalsIgnoreCase("pending")) {
                    colorRes = R.color.st_pending;
                } else if (status.equalsIgnoreCase("in progress")) {
                    colorRes = R.color.st_inprogress;
                } else if (status.equalsIgnoreCase("regretted")) {
                    colorRes = R.color.st_regretted;
                } else if (status.equalsIgnoreCase("irrelevant")) {
                    colorRes = R.color.st_irrelevant;
                } else if (status.equalsIgnoreCase("noted with thanks")) {
                    colorRes = R.color.st_noted;
                } else if (status.equalsIgnoreCase("re-opened")) {
                    colorRes = R.color.st_reopened;
                } else {
                    colorRes = R.color.colorPrimary;
                }
                viewHolder.tvComplaintStatus.setTextColor(viewHolder.context.getResources().getColor(colorRes));
            }
        }
    }

    /**
     * Empty override; detaching needs no cleanup here.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }
}
