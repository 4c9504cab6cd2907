/*
 * Holds the five text views of a complaint row, looked up by id in initViews, and sends taps on
 * the details text to onClick.
 */
package app.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaint;

/**
 * Row for one AwazComplaint. The complaint field is never assigned in this class and must be set
 * by the code that binds the row.
 */
public class AwazComplaintViewHolder extends BaseViewHolder {
    /**
     * These fields stay null until initViews runs. initListeners dereferences tvDetails, so
     * initViews must run before it.
     */
    public TextView tvComplaintId;
    public TextView tvComplaintStatus;
    public TextView tvDepartment;
    public TextView tvTime;
    public TextView tvDetails;

    public AwazComplaint complaint;

    /**
     * The context and view go straight to BaseViewHolder; this constructor does no setup of its
     * own.
     */
    public AwazComplaintViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initViews(View view) {
        tvComplaintId = view.findViewById(R.id.complaint_id);
        tvComplaintStatus = view.findViewById(R.id.tv_complaint_status);
        tvDepartment = view.findViewById(R.id.tv_department);
        tvTime = view.findViewById(R.id.tv_time);
        tvDetails = view.findViewById(R.id.tv_details);
    }

    @Override
    public void initListeners() {
        // Only tvDetails is wired to onClick.
        tvDetails.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
