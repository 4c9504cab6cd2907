/*
 * Shows the complaint list with per-status counters and status filters. loadComplaints reads
 * stored Complaint rows when any exist, computing the counts and the newest-first list in a
 * LoadTask, and otherwise requests the list from the server through ComplaintsHandler. The task
 * callbacks pass results to one another through the activity's fields rather than return values,
 * and showComplaints then draws the list and the counters together. An UPDATE_COMPLAINT event
 * while resumed, or an OK result for request 1001, triggers a reload.
 */
package syroro.dehleez.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orm.SugarRecord;

import app.adapter.ComplaintAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.callback.TaskCallback;
import app.databinding2.ComplaintListBinding;
import app.event.EventAction;
import app.event.EventListener;
import app.event.EventBus;
import app.event.EventType;
import app.complaint.form.ComplaintsHandler;
import app.task.LoadTask;
import app.util.AppPreference;
import app.util.AppUtil;

import java.util.HashMap;
import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.base.BaseActivity;

public class SyroroDashboardActivity extends BaseActivity implements ComplaintsHandler.ComplaintsHost, View.OnClickListener, EventListener {

    public ComplaintListBinding binding;
    public ComplaintsHandler presenter;
    public List<Complaint> complaints;
    public ComplaintAdapter complaintAdapter;
    /**
     * In this file they are written only by the local branch of loadComplaints and read by
     * showComplaints; filtering leaves them as they were.
     */
    public long totalCount = 0, resolvedCount = 0, inProgressCount = 0, reopenedCount = 0, otherCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(SyroroDashboardActivity.this, R.layout.activity_syroro_dashboard);
        presenter = new ComplaintsHandler(SyroroDashboardActivity.this);

        presenter.host = this;
        presenter.binding = binding;
        // The handler is given its host and binding before the first load, since the server branch
        // of loadComplaints works through handler.binding and handler.context.
        binding.setHandler(presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.icon.setOnClickListener(this);
        loadComplaints();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().channels[EventType.UPDATE_COMPLAINT.ordinal()].listeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().channels[EventType.UPDATE_COMPLAINT.ordinal()].listeners.add(this);
    }

    public final void loadComplaints() {

        // The update_complaints flag is reset to false at the start of every load, whichever
        // branch runs.
        AppPreference.putBoolean(SyroroDashboardActivity.this, false, "update_complaints");

        // The stored row count picks the source: any stored complaint means the local path, and
        // zero rows sends the request to the server.
        if (SugarRecord.count(Complaint.class) > 0) {

            new LoadTask(new TaskCallback() {
                @Override
                public void onStart() {
                    binding.loader.container.setVisibility(View.VISIBLE);
                    binding.loader.messageText.setText("Loading Complaints\nPlease wait...");
                }

                @Override
                public void loadInBackground() {
                    // Rows come back newest first by complaint_created_datetime; each count
                    // matches its status string exactly, so a status spelled differently is
                    // counted only in the total.
                    complaints = SugarRecord.listAll(Complaint.class, "complaint_created_datetime desc");
                    totalCount = SugarRecord.count(Complaint.class);
                    reopenedCount = SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"Re-Opened"});
                    resolvedCount = SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"Resolved"});
                    inProgressCount = SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"In Progress"});
                    // The pending counter covers five statuses. The isOther filter uses the
                    // same list, so the two lists must change together.
                    otherCount = SugarRecord.count(
                            Complaint.class,
                            "complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=?",
                            new String[]{"Noted with Thanks", "Pending", "Regretted", "Irrelevant", "On-Hold"}
                    );
                }

                @Override
                public void onFinish() {
                    // A full load always resets the highlight to the Total card, even if a filter
                    // was active before.
                    highlightFilter(true, false, false, false, false);
                    showComplaints(complaints);
                    binding.loader.container.setVisibility(View.GONE);
                }
            }).execute();
        } else {
            // First load from server.
            ComplaintsHandler handler = presenter;
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "complaints_list");
            params.put("admin_id", AppPreference.getString(handler.context, "user_id"));
            AppUtil.hideKeyboardFromFocus((Activity) handler.context);
            handler.binding.loader.container.setVisibility(View.VISIBLE);
            handler.binding.loader.messageText.setText("Loading Complaints\nPlease wait...");
            // This request uses token headers, and its response goes to the handler with the tag
            // 1003.
            new ApiClient(handler.context).apiService.getComplaints(AppUtil.getTokenHeaders(handler.context), params)
                    .enqueue(new ApiCallback<>(handler, 1003, handler.context));
        }
    }

    public void showComplaints(List<Complaint> complaintList) {
        // A null or empty list shows the no-data text instead of the list, but the counters below
        // are written in both cases.
        if (complaintList != null && complaintList.size() > 0) {
            binding.noDataText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every call instead of updating the
            // existing adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            complaintAdapter = new ComplaintAdapter(complaintList, this);
            binding.recyclerView.setAdapter(complaintAdapter);
        } else {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

        // The counters show the last computed totals: after filtering to Resolved, for example,
        // the list holds only resolved rows while totalText still counts every stored complaint.
        binding.totalText.setText("" + totalCount);
        binding.resolvedText.setText("" + resolvedCount);
        binding.inProgressText.setText("" + inProgressCount);

        binding.reopenedText.setText("" + reopenedCount);
        binding.othersText.setText("" + otherCount);
    }

    /**
     * Rows are chosen by precedence: a null complaintStatus lists everything; otherwise isOther
     * selects the five other statuses and ignores complaintStatus's value; otherwise a row's
     * status must equal complaintStatus exactly. isTotal through isReopened only choose the
     * highlighted card. For example ("Resolved", false, true, false, false, false) lists resolved
     * rows newest first and selects the Resolved card.
     */
    public void filterComplaints(String complaintStatus, boolean isTotal, boolean isResolved, boolean isInProgress, boolean isReopened, boolean isOther) {
        new LoadTask(new TaskCallback() {
            @Override
            public void onStart() {
                binding.loader.container.setVisibility(View.VISIBLE);
                binding.loader.messageText.setText("Loading Complaints\nPlease wait...");
            }

            @Override
            public void loadInBackground() {
                if (complaintStatus == null) {
                    complaints = SugarRecord.listAll(Complaint.class, "complaint_created_datetime desc");
                } else if (isOther) {
                    complaints = SugarRecord.find(
                            Complaint.class,
                            "complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=?",
                            new String[]{"Noted with Thanks", "Pending", "Regretted", "Irrelevant", "On-Hold"},
                            null,
                            "complaint_created_datetime desc",
                            null
                    );
                } else {
                    complaints = SugarRecord.find(Complaint.class, "complaint_status=?", new String[]{complaintStatus}, null, "complaint_created_datetime desc", null);
                }
            }

            @Override
            public void onFinish() {
                highlightFilter(isTotal, isResolved, isInProgress, isReopened, isOther);
                showComplaints(complaints);
                binding.loader.container.setVisibility(View.GONE);
            }
        }).execute();
    }

    /**
     * Each card's selected state is set independently from its flag, so callers decide how many
     * cards appear selected.
     */
    public void highlightFilter(boolean isTotal, boolean isResolved, boolean isInProgress, boolean isReopened, boolean isOther) {
        binding.statsTotal.setSelected(isTotal);
        binding.statsResolved.setSelected(isResolved);
        binding.statsInProgress.setSelected(isInProgress);
        binding.statsReopened.setSelected(isReopened);
        binding.statsOthers.setSelected(isOther);
    }

    @Override
    public void onEvent(EventType type, EventAction action, Bundle extras) {
        // A matching event reloads through loadComplaints, which takes the local path whenever
        // rows are stored.
        if (type == EventType.UPDATE_COMPLAINT && action == EventAction.UPDATE_COMPLAINT) {
            loadComplaints();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK counts; update_complaints_server is set to true
        // before the reload, and loadComplaints then resets update_complaints.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            AppPreference.putBoolean(SyroroDashboardActivity.this, true, "update_complaints_server");
            loadComplaints();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the iv_left icon is handled, and it closes the dashboard.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
