/*
 * Drives the tree submission form. It checks the network and the stored session, validates the
 * spinners, text fields and three picture slots, then has AddTreeTaskCallback build addTreeRequest
 * before submitTree posts it under request code 10014. onResponse routes replies by request code:
 * a 205 on 10014 triggers an FCM token update under 1007, and a 200 on 1007 posts the same stored
 * request again. A 200 on 10014 saves the returned tree and its pictures locally, then closes the
 * activity with RESULT_OK. One ProgressDialog is reused across all these steps, and the submitting
 * flag set by the task callback gates every post.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.orm.SugarRecord;

import app.databinding2.ComplaintFormBindingBase;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.util.AppPreference;
import app.util.AppUtil;
import app.util.NetworkChecker;
import app.util.PermissionHelper;
import app.callback.TaskCallback;
import app.task.LoadTask;
import common.ui.helper.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.request.AddTreeRequest;
import syroro.dehleez.app.api.request.ComplaintEvidence;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.sync.CampaignTypes;
import syroro.dehleez.app.api.response.sync.TreeTypes;
import syroro.dehleez.app.api.response.tree.add.AddTreeResponse;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.network.ApiService;

public class AddTreePresenter implements ResponseCallback {

    /**
     * Filled from the form's spinners. validateForm requires each one to be non-null along with a
     * non-placeholder spinner position, and AddTreeTaskCallback reads their ids without further
     * null checks.
     */
    public District selectedDistrict;
    public Tehsil selectedTehsil;
    public TreeTypes treeTypes;
    public CampaignTypes campaignTypes;
    /**
     * A picture slot counts as filled while its encoded string is non-null. Click handlers,
     * validation and the evidence list all key off this, and the remove action sets it back to
     * null.
     */
    public String encodedPicture1;
    public String encodedPicture2;
    public String encodedPicture3;
    public List<ComplaintEvidence> complaintEvidence;
    public List<Tehsil> tehsils;
    /**
     * context is cast to Activity in several places, so it must be an Activity;
     * AddTreeTaskCallback further needs a TreeSubmitActivity.
     */
    public AddTreePresenter(Context context){
        this.context = context;
    }
    public final Context context;
    public ProgressDialog progressDialog;
    /**
     * The remove action in showPictureOptions compares its path with each of these to decide which
     * slot to clear.
     */
    public String picturePath1, picturePath2, picturePath3;
    public ComplaintFormBindingBase binding;
    public AddTreeRequest addTreeRequest;
    public PermissionHelper permissionHelper;
    public boolean picture1PickPending, picture2PickPending, picture3PickPending;

    /**
     * Dismisses the dialog but keeps the instance, so the next showProgress reuses it.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only one dialog exists per presenter, so a call while it is visible just updates the message
     * and max. The user cannot cancel it, so every path that shows it must reach hideProgress.
     */
    public final void showProgress(String msg, int max) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(max);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        if (! progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public double latitude, longitude;

    /**
     * Checks run in a fixed order, and only the first failing one shows a toast before false is
     * returned. Spinner position 0 is a placeholder, so each spinner must be past it with its
     * matching field set. The other-type text is required only while its layout is visible, and a
     * picture in any one of the three slots is enough.
     */
    public final boolean validateForm(){
        if(binding.districtSpinner.getSelectedItemPosition() > 0 && selectedDistrict != null) {
            if(binding.tehsilSpinner.getSelectedItemPosition() > 0 && selectedTehsil != null) {
                if(binding.categorySpinner.getSelectedItemPosition() > 0 && campaignTypes != null) {
                    if(binding.treeTypeSpinner.getSelectedItemPosition() > 0 && treeTypes != null) {
                        if(binding.otherTypeLayout.getVisibility() == View.VISIBLE &&
                                TextUtils.isEmpty(binding.otherTypeInput.getText().toString().trim())){
                            AppUtil.showToast(context, "Please enter other tree type");
                        }else if(TextUtils.isEmpty(binding.addressInput.getText())){
                            AppUtil.showToast(context, "Please enter your address");
                        }else if(encodedPicture1 == null && encodedPicture2 == null && encodedPicture3 == null){
                            AppUtil.showToast(context, "Please capture at least one picture");
                        }else if(TextUtils.isEmpty(binding.commentInput.getText())){
                            AppUtil.showToast(context, "Please enter comment");
                        }else{
                            return true;
                        }
                    }else{
                        AppUtil.showToast(context, "Please select tree type");
                    }
                }else {
                    AppUtil.showToast(context, "Please select campaign");
                }
            }else{
                AppUtil.showToast(context, "Please select tehsil");
            }
        }else {
            AppUtil.showToast(context, "Please select district");
        }
        return false;
    }

    /**
     * Reached only after validateForm passed, which the task callback relies on when it reads the
     * selected district, tehsil, campaign and tree type.
     */
    public void startSubmit(){
        new LoadTask(new AddTreeTaskCallback(this)).execute();
    }

    public void onBackClick(View view) {
        ((Activity) context).onBackPressed();
    }

    /**
     * An empty slot starts a capture, and a filled slot opens the preview/remove dialog for that
     * slot's path and views.
     */
    public void onPictureOneClick(View view) {
        if(encodedPicture1 == null) {
            permissionHelper.takePicture();
            picture1PickPending = true;
        }else{
            showPictureOptions(context, picturePath1, binding.image1, binding.imageLayout1);
        }
    }

    public void onPictureTwoClick(View view) {
        if(encodedPicture2 == null) {
            permissionHelper.takePicture();
            picture2PickPending = true;
        }else{
            showPictureOptions(context, picturePath2, binding.image2, binding.imageLayout2);
        }
    }

    public void onPictureThreeClick(View view) {
        if(encodedPicture3 == null) {
            permissionHelper.takePicture();
            picture3PickPending = true;
        }else{
            showPictureOptions(context, picturePath3, binding.image3, binding.imageLayout3);
        }
    }

    public void onSubmitClick(View view) {
        // The network is checked first. Then stored user_id and user_access_token must both be
        // non-null and non-empty; if either is missing, user data is cleared and the
        // session-expired dialog is shown instead of validating.
        if(NetworkChecker.getInstance().isNetworkAvailable(context)){
            if(AppPreference.getString(context, "user_id") != null &&
                    !AppPreference.getString(context, "user_id").equalsIgnoreCase("") &&
                    AppPreference.getString(context, "user_access_token") != null &&
                    !AppPreference.getString(context, "user_access_token").equalsIgnoreCase("")) {
                if (validateForm()) {
                    startSubmit();
                }
            }else{
                AppUtil.clearUserData(context);
                AppUtil.showSessionExpiredDialog(context);
            }
        }else{
            UiHelper.showDialog(2, context, "Alert", "Internet not available! \nPlease connect with internet.", DialogDismissListener.INSTANCE,
                    "Ok", "");
        }
    }

    /**
     * Written by AddTreeTaskCallback: false while the request is built, and true only when a
     * stored User was found. It stays true after a post, so a resend through the 1007 path still
     * goes out.
     */
    public boolean submitting = false;

    @Override
    public void onResponse(ServerResponse response) {
        // 1007 is the token update sent below. On success, the previously built addTreeRequest is
        // posted again without being rebuilt.
        if(response.getRequestCode() == 1007){
            hideProgress();
            if(response.getStatus() == 200) {
                submitTree();
            }else {
                showAlert(response.getMessage());
            }
        }

        if(response.getRequestCode() == 10014){
            // On 205 the FCM token is sent first; a successful update submits the tree again.
            if(response.getStatus() == 205){
                AppUtil.hideKeyboardFromFocus(((Activity) context));
                showProgress("Submitting...", 100);
                ApiService service = new ApiClient(context).apiService;
                Map<String, String> headers = AppUtil.getTokenHeaders(context);
                // The token comes from AppUtil.deviceToken if set, else from FirebaseInstanceId.
                // If both are empty, a fetch is requested and an empty token is sent this time.
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "update_fcm_token");
                params.put("admin_id", AppPreference.getString(context, "user_id"));
                if(AppUtil.deviceToken != null && !AppUtil.deviceToken.equalsIgnoreCase("")){
                    params.put("fcm_token", AppUtil.deviceToken);
                }else {
                    if (FirebaseInstanceId.getInstance().getToken() == null || FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
                        AppUtil.fetchFcmToken();
                        params.put("fcm_token", "");
                    } else {
                        String token = FirebaseInstanceId.getInstance().getToken();
                        params.put("fcm_token", token);
                    }
                }
                service.updateFCMToken(headers, params).enqueue(new ApiCallback<>(this, 1007, context));
            }else {
                hideProgress();
                if (response.getStatus() == 200) {
                    // The cast to AddTreeResponse depends on this branch being request code 10014
                    // with status 200.
                    final AddTreeResponse r = (AddTreeResponse) response;
                    new LoadTask(new TaskCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void loadInBackground() {
                            // The returned activity is saved first, then its pictures in one
                            // transaction. The picture step is skipped when the server sends no
                            // picture list.
                            TreeModel activity = r.getData().getActivity();
                            activity.save();
                            if(activity.getTreePictures() != null) {
                                SugarRecord.saveInTx(r.getData().getActivity().getTreePictures());
                            }
                        }

                        @Override
                        public void onFinish() {
                            // The dialog title is the server message. Pressing Ok returns
                            // RESULT_OK to the caller and finishes the form.
                            UiHelper.showDialog(2, context, response.getMessage(), "Tree added successfully", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity) context).setResult(Activity.RESULT_OK);
                                            ((Activity) context).finish();
                                        }
                                    }, "Ok", "");

                        }
                    }).execute();
                } else {
                    showAlert(response.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(ServerResponse response){
        // Any failed call, the add or the token update, stops the spinner and shows the server
        // message.
        hideProgress();
        showAlert(response.getMessage());
    }

    public void showAlert(String msg){
        UiHelper.showDialog(2, context, "Alert", msg, DialogCloseListener.INSTANCE,
                "Ok", "");
    }

    /**
     * One dialog serves all three slots. The remove handler picks the slot by comparing path with
     * picturePath1..3, and image and imageLayout are the views it toggles.
     */
    public void showPictureOptions(final Context context, final String path, final ImageView image, final LinearLayout imageLayout) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_action);
        LinearLayout llCamera, llPreview;
        TextView cancel;
        llCamera = dialog.findViewById(R.id.ll_camera_remove);
        llPreview = dialog.findViewById(R.id.ll_file_preview);
        cancel = dialog.findViewById(R.id.text_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AddTreePresenter.this.showPreviewDialog(context, path);
            }
        });
        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every slot whose path equals the given one is cleared, so two slots holding the
                // same path would both empty. Afterwards the placeholder layout shows again and
                // the thumbnail hides, so the next click on that slot takes a new picture.
                if(path.equals(picturePath1)){
                    encodedPicture1 = null;
                    picturePath1 = null;
                }
                if(path.equals(picturePath2)){
                    encodedPicture2 = null;
                    picturePath2 = null;
                }
                if(path.equals(picturePath3)){
                    encodedPicture3 = null;
                    picturePath3 = null;
                }
                imageLayout.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showPreviewDialog(Context context, String path) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);
        ImageView iv_preview;
        iv_preview = dialog.findViewById(R.id.iv_preview);
        iv_preview.requestFocus();
        Bitmap b = AppUtil.loadScaledBitmap(path);
        iv_preview.setImageBitmap(b);
        dialog.show();
    }

    /**
     * If submitting is false, the task callback found no stored User and already cleared user
     * data, so the session-expired dialog is shown instead of posting.
     */
    public void submitTree(){
        if(submitting) {
            AppUtil.hideKeyboardFromFocus(((Activity) context));
            showProgress("Submitting...", 100);
            ApiService service = new ApiClient(context).apiService;
            Map<String, String> headers = AppUtil.getTokenHeaders(context);
            service.addTree(headers, addTreeRequest).enqueue(new ApiCallback<>(this, 10014, context));
        }else{
            AppUtil.showSessionExpiredDialog(context);
        }
    }
}
