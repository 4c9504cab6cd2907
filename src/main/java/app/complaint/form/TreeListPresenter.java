/*
 * Handles the tree listing reply under request code 10013. A 200 reply with a list replaces every
 * stored TreeModel row with the new list and its pictures on a background task, then hands the
 * list to the dashboard. Other outcomes only hide the loader, and a non-200 reply or a failed call
 * also reports the error through the dashboard. The view field must hold a TreeDashboardActivity,
 * and binding must be set before a reply arrives.
 */
package app.complaint.form;

import android.content.Context;
import android.view.View;

import com.orm.SugarRecord;

import app.callback.TaskCallback;
import common.ui.helper.UiHelper;
import app.task.LoadTask;
import app.databinding2.FeedBinding;
import app.api.ResponseCallback;
import app.util.AppUtil;

import syroro.dehleez.app.activity.TreeDashboardActivity;
import syroro.dehleez.app.activity.TreeSubmitActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.api.response.tree.listing.TreeResponse;

public class TreeListPresenter implements ResponseCallback {
    public TreeView view;
    public FeedBinding binding;
    public Context context;

    public TreeListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(ServerResponse response) {
        // Replies with any other code are ignored.
        if (response.getRequestCode() == 10013) {
            TreeResponse response1 = (TreeResponse) response;
            if (response1.getStatus() == 200) {
                if (response1.getData().getTreeModelList() != null) {
                    new LoadTask(new TaskCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void loadInBackground() {
                            // All stored trees are deleted before the new list is saved, so the
                            // local copy holds only this reply's trees; pictures are saved per
                            // tree when present.
                            SugarRecord.deleteAll(TreeModel.class);
                            SugarRecord.saveInTx(response1.getData().getTreeModelList());
                            for (int i = 0; i < response1.getData().getTreeModelList().size(); i++) {
                                if (response1.getData().getTreeModelList().get(i).getTreePictures() != null) {
                                    SugarRecord.saveInTx(response1.getData().getTreeModelList().get(i).getTreePictures());
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            binding.loader.container.setVisibility(View.GONE);
                            TreeResponse treeResponse = (TreeResponse) response;
                            TreeDashboardActivity activity = (TreeDashboardActivity) view;
                            activity.binding.loader.container.setVisibility(View.GONE);
                            // The status was already 200 to reach this task, so the list branch is
                            // the one taken.
                            if (treeResponse.getStatus() == 200) {
                                activity.showTreeList(treeResponse.getData().getTreeModelList());
                            } else {
                                AppUtil.showSnackbar(activity.binding.container, treeResponse.getMessage());
                            }
                        }
                    }).execute();
                } else {
                    // A 200 reply with no list just hides the loader and shows nothing.
                    binding.loader.container.setVisibility(View.GONE);
                }
            } else {
                binding.loader.container.setVisibility(View.GONE);
                ((TreeDashboardActivity) view).showLoadError(response);
            }
        }
    }

    @Override
    public void onError(ServerResponse response) {
        binding.loader.container.setVisibility(View.GONE);
        ((TreeDashboardActivity) view).showLoadError(response);
    }

    public void onAddTreeClick(View view) {
        // Opens the tree submission screen for a result under request code 1001.
        UiHelper.openActivity(context, TreeSubmitActivity.class, false, null, 1001);
    }

    /**
     * An empty marker type; the presenter casts the view to TreeDashboardActivity to call into it.
     */
    public interface TreeView {
    }
}
