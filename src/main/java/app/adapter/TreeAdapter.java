/*
 * Shows each tree activity with its tree type name, status, location, tehsil and district, and
 * start date and time. onBindViewHolder stores the TreeModel on the holder before filling the
 * views. The status text is coloured from a single case-insensitive check for "completed".
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.TreeViewHolder;
import app.util.AppUtil;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;

public class TreeAdapter extends RecyclerView.Adapter {

    public List<TreeModel> items;
    public final Context context;

    public TreeAdapter(List<TreeModel> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_tree, parent, false);
        return new TreeViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        TreeViewHolder viewHolder = ((TreeViewHolder) holder);
        if (item instanceof TreeModel) {
            viewHolder.tree = (TreeModel) item;
            viewHolder.tvName.setText(viewHolder.tree.getTreeTypeNameEng());
            viewHolder.tvStatus.setText(viewHolder.tree.getActivityStatus());
            viewHolder.tvAddress.setText(viewHolder.tree.getActivityLocation());
            // String concatenation turns a null tehsil or district into the text "null".
            viewHolder.tvTehsilDistrict.setText(viewHolder.tree.getTehsilName() + " - " + viewHolder.tree.getDistrictName());
            if (viewHolder.tree.getActivityStartDateTime() != null) {
                String[] parts = viewHolder.tree.getActivityStartDateTime().split(" ");
                // split(" ") returns an empty array for a string of only spaces, so this guard
                // avoids an index error there. "d t" gives date "d" and time "t", and a single
                // token is used for both.
                if (parts.length > 0) {
                    viewHolder.tvOriginDate.setText(AppUtil.formatDate(parts[0]));
                    viewHolder.tvTime.setText(AppUtil.formatTime(parts[parts.length - 1]));
                }
            }
            if (viewHolder.tree.getActivityStatus() != null) {
                int colorRes;
                // "completed" in any case maps to st_resolved. Every other status, such as
                // "ongoing", maps to st_pending.
                if (viewHolder.tree.getActivityStatus().equalsIgnoreCase("completed")) {
                    colorRes = R.color.st_resolved;
                } else {
                    colorRes = R.color.st_pending;
                }
                viewHolder.tvStatus.setTextColor(viewHolder.context.getResources().getColor(colorRes));
            }
        }
    }

    /**
     * Empty override.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
