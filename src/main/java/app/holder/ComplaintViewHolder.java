/*
 * Row holder for one complaint. initViews looks up the row's text views, and initListeners makes
 * only the details label clickable. A tap on it opens DetailActivity with the bound complaint and
 * its id in a bundle. Binding code must assign the complaint field before a tap has any effect.
 */
package app.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import common.ui.helper.UiHelper;

import syroro.dehleez.app.R;
import syroro.dehleez.app.activity.DetailActivity;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;

public class ComplaintViewHolder extends BaseViewHolder {
    public TextView tvNoLabel;
    public TextView tvComplaintId;
    public TextView tvComplaintStatus;
    public TextView tvComplaintType;
    public TextView tvComplaintSubType;
    public TextView tvOriginDate;
    public TextView tvTime;
    public TextView tvDetails;

    /**
     * Set by the binder. While it is null, tapping details does nothing.
     */
    public Complaint complaint;

    public ComplaintViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initViews(View view) {
        tvNoLabel = view.findViewById(R.id.tv_no_label);
        tvComplaintId = view.findViewById(R.id.complaint_id);
        tvComplaintStatus = view.findViewById(R.id.complaint_status);
        tvComplaintType = view.findViewById(R.id.complaint_type);
        tvComplaintSubType = view.findViewById(R.id.complaint_sub_type);
        tvOriginDate = view.findViewById(R.id.tv_origin_date);
        tvTime = view.findViewById(R.id.tv_time);
        tvDetails = view.findViewById(R.id.tv_details);
    }

    @Override
    public void initListeners() {
        // A method reference to onClick, so the same switch handles this view's id.
        tvDetails.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                if (complaint != null) {
                    Bundle bundle = new Bundle();
                    // The id goes in as a long and the whole complaint as a Serializable, under
                    // two separate keys.
                    bundle.putLong("COMPLIANT_ID", complaint.getId());
                    bundle.putSerializable("COMPLIANT_DATA", complaint);
                    // Request code 1001. The false argument is passed through to
                    // UiHelper.openActivity unchanged.
                    UiHelper.openActivity(context, DetailActivity.class, false, bundle, 1001);
                }
                break;
        }
    }
}
