/*
 * Shows the signed-in user's complaints in a vertical list and reloads them from the server.
 * onCreate binds the layout, builds an AwazComplaintPresenter, hands it this view and the binding,
 * then starts the first load. Each load shows a loader overlay and sends an asynchronous request
 * whose callback is built around the presenter. When a server response is reported back through
 * showResponseMessage, the list is swapped for a no-data message and a snackbar. A later result
 * with request code 1001 and RESULT_OK triggers a reload.
 */
package syroro.dehleez.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.adapter.AwazComplaintAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.databinding2.ListBindingBase;
import app.util.AppPreference;
import app.util.AppUtil;
import app.complaint.form.AwazComplaintPresenter;

import java.util.HashMap;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.base.BaseActivity;

public class AwazDashboardActivity extends BaseActivity implements AwazComplaintPresenter.AwazComplaintView, View.OnClickListener {
    public AwazComplaintAdapter adapter;
    public ListBindingBase binding;
    public AwazComplaintPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_awaz_dashboard);
        presenter = new AwazComplaintPresenter(this);
        // loadComplaints reads the layout only through presenter.binding, so both fields must be
        // set before the load at the end of onCreate.
        presenter.view = this;
        presenter.binding = binding;
        binding.setViewModel(presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.ivLeft.setOnClickListener(this);
        loadComplaints();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            // Any other request code, or any result other than RESULT_OK, leaves the current list
            // untouched.
            if(requestCode == 1001)
             loadComplaints();
        }
    }

    public final void loadComplaints() {
        // Depends on onCreate having set presenter, its context and its binding; the context is
        // cast to Activity below, so it must be one.
        AwazComplaintPresenter presenter = this.presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", AppPreference.getString(presenter.context, "user_id"));
        params.put("secret-key", "");
        AppUtil.hideKeyboardFromFocus((Activity) presenter.context);
        // The overlay stays visible until some response path hides it; showResponseMessage is one
        // such path.
        presenter.binding.loaderBinding.container.setVisibility(View.VISIBLE);
        presenter.binding.loaderBinding.messageText.setText("Loading Complaints\nPlease wait...");
        // enqueue returns at once; the callback gets the presenter, the request code 10010 and the
        // context.
        new ApiClient(presenter.context).apiService
                .getComplaintAwaz(AppUtil.getAuthHeaders(presenter.context), params)
                .enqueue(new ApiCallback<>(presenter, 10010, presenter.context));
    }

    @Override
    public void showResponseMessage(ServerResponse response) {
        // Every response routed here is treated as "nothing to show": the loader and the list are
        // hidden, the no-data text appears and the server message goes to a snackbar.
        binding.loaderBinding.container.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        String message = response.getMessage();
        AppUtil.showSnackbar(binding.containerLayout, message);
    }

    @Override
    public void onClick(View view) {
        // Only the left toolbar icon is handled; it closes the screen.
        if(view.getId() == R.id.iv_left){
            finish();
        }
    }
}
