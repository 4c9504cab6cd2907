/*
 * Row holder for one tree in a listing. initViews looks up the row's text views and its top
 * layout, and only that top layout gets a click listener. A tap sends the bound tree as a
 * Serializable in a bundle to TreeDetailActivity. Binding code must assign the tree field first.
 */
package app.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.ui.helper.UiHelper;

import syroro.dehleez.app.R;
import syroro.dehleez.app.activity.TreeDetailActivity;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;

public class TreeViewHolder extends BaseViewHolder {
    public TextView tvName;
    public TextView tvTehsilDistrict;
    public TextView tvStatus;
    public TextView tvTime;
    public TextView tvOriginDate;
    public TextView tvAddress;
    public LinearLayout llTop;

    /**
     * Set by the binder. While it is null, tapping the top layout does nothing.
     */
    public TreeModel tree;

    public TreeViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initViews(View view) {
        llTop = view.findViewById(R.id.ll_top);
        tvName = view.findViewById(R.id.tv_name);
        tvTehsilDistrict = view.findViewById(R.id.tv_tehsil_district);
        tvStatus = view.findViewById(R.id.tv_status);
        tvTime = view.findViewById(R.id.tv_time);
        tvOriginDate = view.findViewById(R.id.tv_origin_date);
        TextView tvDetails = view.findViewById(R.id.tv_details);
        tvAddress = view.findViewById(R.id.tv_address);
    }

    @Override
    public void initListeners() {
        // Only llTop is made clickable, so taps elsewhere in the row reach no handler here.
        llTop.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Compares against the llTop id because that is the only view wired to this listener.
            case R.id.ll_top:
                if (tree != null) {
                    Bundle bundle = new Bundle();
                    // TreeDetailActivity must read this same "TREE_DATA" key.
                    // ComplaintViewHolder passes the same 1001.
                    bundle.putSerializable("TREE_DATA", tree);
                    UiHelper.openActivity(context, TreeDetailActivity.class, false, bundle, 1001);
                }
                break;
        }
    }
}
