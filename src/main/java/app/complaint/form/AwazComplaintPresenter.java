/*
 * Handles the complaint listing reply for request code 10010 on the Awaz dashboard. A successful
 * reply with data replaces the whole local AwazComplaint table in a LoadTask. It then fills the
 * dashboard's RecyclerView with a new adapter, or shows the no-data text. Failures and errors hide
 * the loader and pass the response to the activity, and view must be an AwazDashboardActivity
 * because every result path casts it.
 */
package app.complaint.form;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orm.SugarRecord;

import app.databinding2.ListBindingBase;
import app.api.ResponseCallback;
import app.util.AppUtil;
import common.ui.helper.UiHelper;

import java.util.List;

import syroro.dehleez.app.activity.AwazDashboardActivity;
import syroro.dehleez.app.activity.AwazSubmitActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaint;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaintResponse;
import app.adapter.AwazComplaintAdapter;
import app.task.LoadTask;
import app.callback.TaskCallback;

public class AwazComplaintPresenter implements ResponseCallback {

    public AwazComplaintPresenter(Context context){
        this.context = context;
    }
    /**
     * Both binding and view must be set before a reply arrives. onFinish hides the loader through
     * binding and again through the activity's own binding.
     */
    public Context context;
    public ListBindingBase binding;
    public AwazComplaintView view;

    @Override
    public void onResponse(final ServerResponse response) {
        if(response.getRequestCode() == 10010){
            final AwazComplaintResponse complaintResponse = (AwazComplaintResponse) response;
            if(complaintResponse.getSuccess()){
                if(complaintResponse.getData() != null) {
                    new LoadTask(new TaskCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void loadInBackground() {
                            // Deleting before saving keeps the local table an exact copy of the
                            // latest server list, so rows removed on the server also disappear
                            // locally.
                            SugarRecord.deleteAll(AwazComplaint.class);
                            SugarRecord.saveInTx(complaintResponse.getData());
                        }

                        @Override
                        public void onFinish() {
                            binding.loaderBinding.container.setVisibility(View.GONE);
                            // This is the same object as complaintResponse, so the success check
                            // here already holds, and an empty list takes the no-data branch.
                            AwazComplaintResponse listingResponse = (AwazComplaintResponse) response;
                            AwazDashboardActivity activity = (AwazDashboardActivity) view;
                            activity.binding.loaderBinding.container.setVisibility(View.GONE);
                            if (listingResponse.getSuccess()) {
                                List<AwazComplaint> data = listingResponse.getData();
                                if (data != null && data.size() > 0) {
                                    activity.binding.noDataText.setVisibility(View.GONE);
                                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                                    activity.binding.recyclerView.setLayoutManager(
                                            new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                    // Every reply sets a new layout manager and adapter, and the
                                    // adapter is also stored on the activity.
                                    AwazComplaintAdapter adapter = activity.adapter = new AwazComplaintAdapter(data, activity);
                                    activity.binding.recyclerView.setAdapter(adapter);
                                } else {
                                    activity.binding.noDataText.setVisibility(View.VISIBLE);
                                    activity.binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                String message = listingResponse.getMessage();
                                AppUtil.showSnackbar(activity.binding.containerLayout, message);
                            }
                        }
                    }).execute();
                }else {
                    // With success but null data, only the loader is hidden; stored rows and the
                    // displayed list stay as they were.
                    binding.loaderBinding.container.setVisibility(View.GONE);
                }
            }else{
                binding.loaderBinding.container.setVisibility(View.GONE);
                ((AwazDashboardActivity)view).showResponseMessage(response);
            }
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // Errors are reported the same way as unsuccessful replies.
        binding.loaderBinding.container.setVisibility(View.GONE);
        ((AwazDashboardActivity)view).showResponseMessage(response);
    }

    public void onAddClick(View view) {
        // Opens the submit screen, passing 1001 to UiHelper.openActivity.
        UiHelper.openActivity(context, AwazSubmitActivity.class, false,
                null, 1001);
    }

    public interface AwazComplaintView {
        void showResponseMessage(ServerResponse response);
    }
}
