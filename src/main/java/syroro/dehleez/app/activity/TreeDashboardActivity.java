/*
 * Shows the user's tree-planting activities in a list. loadTreeList reads the local TreeModel
 * table on a background task when it has rows; otherwise it asks the server, and TreeListPresenter
 * receives the response through ApiCallback. showTreeList and showLoadError render either the list
 * or an empty state. A RESULT_OK return for request 1001 reloads the list.
 */
package syroro.dehleez.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orm.SugarRecord;

import app.adapter.TreeAdapter;
import app.callback.TaskCallback;
import app.complaint.form.TreeListPresenter;
import app.databinding2.FeedBinding;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.task.LoadTask;
import app.util.AppPreference;
import app.util.AppUtil;

import java.util.HashMap;
import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.base.BaseActivity;

public class TreeDashboardActivity extends BaseActivity implements TreeListPresenter.TreeView, View.OnClickListener {

    public TreeAdapter treeAdapter;
    public List<TreeModel> treeList;

    public FeedBinding binding;
    public TreeListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_plantation_dashboard);
        presenter = new TreeListPresenter(this);
        presenter.view = this;
        presenter.binding = binding;
        binding.setHandler(presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.icon.setOnClickListener(this);
        loadTreeList();
    }

    public final void loadTreeList() {
        // update_complaints is reset to false on every load, before either path runs.
        AppPreference.putBoolean(this, false, "update_complaints");
        // Trees stored locally are shown from the database, otherwise they are fetched from the server
        if (SugarRecord.count(TreeModel.class) > 0) {
            LoadTask loadTask = new LoadTask(new TaskCallback() {
                @Override
                public void onStart() {
                    binding.loader.container.setVisibility(View.VISIBLE);
                    binding.loader.messageText.setText("Loading\nPlease wait...");
                }

                @Override
                public void onFinish() {
                    // treeList is the field written by loadInBackground, so this relies on the
                    // background step having finished first.
                    showTreeList(treeList);
                    binding.loader.container.setVisibility(View.GONE);
                }

                @Override
                public void loadInBackground() {
                    // Newest first, ordered by descending activity_start_date_time.
                    treeList = SugarRecord.listAll(TreeModel.class, "activity_start_date_time desc");
                }
            });
            loadTask.execute();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "tree_activities_list");
            // admin_id comes from the stored user_id; the response is routed to the presenter
            // under code 10013.
            params.put("admin_id", AppPreference.getString(presenter.context, "user_id"));
            params.put("page_no", "-1");
            AppUtil.hideKeyboardFromFocus((Activity) presenter.context);
            presenter.binding.loader.container.setVisibility(View.VISIBLE);
            presenter.binding.loader.messageText.setText("Loading\nPlease wait...");
            new ApiClient(presenter.context).apiService.getTree(AppUtil.getAuthHeaders(presenter.context), params)
                    .enqueue(new ApiCallback<>(presenter, 10013, presenter.context));
        }
    }

    public void showLoadError(ServerResponse baseResponse) {
        binding.loader.container.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // baseResponse must be non-null; its message is shown in a snackbar over the empty state.
        String message = baseResponse.getMessage();
        AppUtil.showSnackbar(binding.container, message);
    }

    public void showTreeList(List<TreeModel> treeList) {
        // Null and empty both show the empty text; a non-empty list gets a fresh layout manager
        // and adapter on each call.
        if (treeList != null && treeList.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            treeAdapter = new TreeAdapter(treeList, this);
            binding.recyclerView.setAdapter(treeAdapter);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with 1001 reloads; since loadTreeList prefers local rows, the reload
            // reads the database whenever it has any.
            if (requestCode == 1001) {
                loadTreeList();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only a view with id iv_left closes the screen; clicks from any other view do nothing.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
