/*
 * Handles the complaints reply. A background task clears four local tables, saves the complaints
 * with their pictures, assignments and after pictures, and then counts complaints by status. When
 * the task finishes, the loaders are hidden and the counts and list are passed to the dashboard
 * activity. The count fields carry results from loadInBackground to onFinish. The five filter
 * methods, bound to clicks, keep filterStatus so that tapping the active filter again does
 * nothing.
 */
package app.complaint.form;

import android.content.Context;
import android.view.View;

import app.callback.TaskCallback;
import app.databinding2.ComplaintListBinding;
import app.api.ResponseCallback;
import app.task.LoadTask;
import app.util.AppPreference;
import app.util.AppUtil;

import syroro.dehleez.app.activity.SyroroDashboardActivity;
import syroro.dehleez.app.activity.SubmitActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsResponse;

import common.ui.helper.UiHelper;

/**
 * Loads complaints on request code 1003, replaces the local tables, and passes counts and the list
 * to the host. binding and host must be set, and host must be a SyroroDashboardActivity.
 */
public class ComplaintsHandler implements ResponseCallback {
    /**
     * Compared case-insensitively by every filter method. Its start value "total" means the
     * unfiltered view is assumed to be active first.
     */
    public String filterStatus = "total";
    /**
     * The five count fields are written in loadInBackground and read in onFinish, so they are
     * meaningful only after a load has finished.
     */
    public long otherCount;
    public Context context;
    public long reopenedCount;
    public long resolvedCount;
    public long totalCount;
    public ComplaintListBinding binding;
    public long inProgressCount;
    public ComplaintsHandler(Context context) {
        this.context = context;
    }
    @Override
    public void onResponse(final ServerResponse response) {
        // Replies with any other request code are ignored, and no loader is hidden for them.
        if (response.getRequestCode() == 1003) {
            final ComplaintsResponse complaintsResponse = (ComplaintsResponse) response;
            if (complaintsResponse.getStatus() == 200) {
                // With a null complaint list, only this handler's loader is hidden. The local
                // tables and the host's loader are left as they were.
                if (complaintsResponse.getData().getComplaints() != null) {
                    new LoadTask(new TaskCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void loadInBackground() {
                            // All four tables are emptied first, so after saving they hold only
                            // what this reply contained, and complaints missing from it are gone.
                            com.orm.SugarRecord.deleteAll(Complaint.class);
                            com.orm.SugarRecord.deleteAll(ComplaintsPicture.class);
                            com.orm.SugarRecord.deleteAll(Assignments.class);
                            com.orm.SugarRecord.deleteAll(AfterPicture.class);

                            // The complaints are saved in one transaction. Each complaint's
                            // pictures and assignments are then saved in their own transactions,
                            // and the null checks skip absent child lists.
                            com.orm.SugarRecord.saveInTx(complaintsResponse.getData().getComplaints());
                            for (int i = 0; i < complaintsResponse.getData().getComplaints().size(); i++) {
                                if (complaintsResponse.getData().getComplaints().get(i).getComplaintsPictures() != null) {
                                    com.orm.SugarRecord.saveInTx(complaintsResponse.getData().getComplaints().get(i).getComplaintsPictures());
                                }
                                if (complaintsResponse.getData().getComplaints().get(i).getAssignments() != null) {
                                    com.orm.SugarRecord.saveInTx(complaintsResponse.getData().getComplaints().get(i).getAssignments());
                                    for (int j = 0; j < complaintsResponse.getData().getComplaints().get(i).getAssignments().size(); j++) {
                                        // Each assignment's after pictures are saved as a separate
                                        // transaction, one per assignment.
                                        com.orm.SugarRecord.saveInTx(complaintsResponse.getData().getComplaints().get(i).getAssignments().get(j).getAfterPictures());
                                    }
                                }
                            }
                            // The counts are read back from the database after the save, not from
                            // the list in memory.
                            totalCount = com.orm.SugarRecord.count(Complaint.class);
                            reopenedCount = com.orm.SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"Re-Opened"});
                            resolvedCount = com.orm.SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"Resolved"});
                            inProgressCount = com.orm.SugarRecord.count(Complaint.class, "complaint_status=?", new String[]{"In Progress"});
                            // Five statuses make up otherCount. For example, 10 saved complaints
                            // with 3 Resolved, 2 In Progress, 1 Re-Opened and 4 Pending give
                            // totalCount 10 and otherCount 4. A status outside all eight named
                            // strings is counted only in totalCount.
                            otherCount = com.orm.SugarRecord.count(Complaint.class, "complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=?", new String[]{"Noted with Thanks", "Pending", "Regretted", "Irrelevant", "On-Hold"});
                        }

                        @Override
                        public void onFinish() {
                            binding.loader.container.setVisibility(View.GONE);
                            SyroroDashboardActivity activity = (SyroroDashboardActivity) host;
                            activity.binding.loader.container.setVisibility(View.GONE);
                            if (complaintsResponse.getStatus() == 200) {
                                // Clears the update_complaints_server flag once the tables match
                                // the server.
                                AppPreference.putBoolean(activity, false, "update_complaints_server");
                                // Highlights the total filter. The flags are in the order total,
                                // resolved, in progress, re-opened, other, matching filterTotal's
                                // arguments.
                                activity.highlightFilter(true, false, false, false, false);
                                activity.totalCount = totalCount;
                                activity.resolvedCount = resolvedCount;
                                activity.inProgressCount = inProgressCount;
                                activity.reopenedCount = reopenedCount;
                                activity.otherCount = otherCount;
                                // The host gets the list as received, not as read back from the
                                // tables.
                                activity.showComplaints(complaintsResponse.getData().getComplaints());
                            } else {
                                AppUtil.showSnackbar(activity.binding.getRoot(), complaintsResponse.getMessage());
                            }
                        }
                    }).execute();
                } else {
                    binding.loader.container.setVisibility(View.GONE);
                }
            } else {
                // A non-200 status hides both this binding's loader and the host's loader, then
                // shows the server message in a snackbar.
                binding.loader.container.setVisibility(View.GONE);
                SyroroDashboardActivity activity = (SyroroDashboardActivity) host;
                activity.binding.loader.container.setVisibility(View.GONE);
                AppUtil.showSnackbar(activity.binding.getRoot(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // On a transport error only this binding's loader is hidden, and no message is shown.
        binding.loader.container.setVisibility(View.GONE);
    }

    public ComplaintsHost host;

    public void openSubmit(View view) {
        // Opens the submit screen for a result with request code 1001.
        UiHelper.openActivity(context, SubmitActivity.class, false, null, 1001);
    }

    /**
     * Passes a null status, which is how the total filter is requested. The five booleans then
     * mark the active filter in the order total, resolved, in progress, re-opened, other.
     */
    public void filterTotal(View view) {
        if (!filterStatus.equalsIgnoreCase("total")) {
            filterStatus = "total";
            ((SyroroDashboardActivity) host).filterComplaints(
                    null,
                    true,
                    false,
                    false,
                    false,
                    false);
        }
    }

    public void filterInProgress(View view) {
        if (!filterStatus.equalsIgnoreCase("In Progress")) {
            filterStatus = "In Progress";
            ((SyroroDashboardActivity) host).filterComplaints(
                    "In Progress",
                    false,
                    false,
                    true,
                    false,
                    false);
        }
    }

    public void filterResolved(View view) {
        if (!filterStatus.equalsIgnoreCase("Resolved")) {
            filterStatus = "Resolved";
            ((SyroroDashboardActivity) host).filterComplaints(
                    "Resolved",
                    false,
                    true,
                    false,
                    false,
                    false);
        }
    }

    /**
     * The literal "other" is passed as the status. How it maps to the five grouped statuses is
     * left to the activity.
     */
    public void filterOther(View view) {
        if (!filterStatus.equalsIgnoreCase("other")) {
            filterStatus = "other";
            ((SyroroDashboardActivity) host).filterComplaints(
                    "other",
                    false,
                    false,
                    false,
                    false,
                    true);
        }
    }

    public void filterReopened(View view) {
        if (!filterStatus.equalsIgnoreCase("Re-Opened")) {
            filterStatus = "Re-Opened";
            ((SyroroDashboardActivity) host).filterComplaints(
                    "Re-Opened",
                    false,
                    false,
                    false,
                    true,
                    false);
        }
    }

    /**
     * A marker interface with no members. Callers cast host to SyroroDashboardActivity, so any
     * other implementation fails at those casts.
     */
    public interface ComplaintsHost {
    }
}
