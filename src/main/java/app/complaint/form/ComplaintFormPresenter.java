/*
 * Drives the complaint submission screen: it validates the bound form fields, asks whether to
 * share the phone number, builds an add-complaint request on a background task and posts it with
 * token headers. Server replies come back through onResponse and are keyed by request code: 1002
 * for the complaint call and 1007 for the FCM token update. A 205 reply to the complaint triggers
 * a token update, and a 200 reply to that update resends the same stored request, so the request
 * and submitting fields must survive between the two calls. A successful complaint is saved
 * locally with its assignments and pictures, then a confirmation dialog closes the activity. Up to
 * three photo slots each hold an encoded image and a file path.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orm.SugarRecord;

import app.databinding2.ComplaintBaseBinding;
import app.callback.TaskCallback;
import common.ui.helper.UiHelper;
import app.task.LoadTask;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.util.AppPreference;
import app.util.AppUtil;
import app.util.NetworkChecker;
import app.util.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.activity.SubmitActivity;
import syroro.dehleez.app.api.request.AddComplaintRequest;
import syroro.dehleez.app.api.request.ComplaintEvidence;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.addComplaint.AddComplaintResponse;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Subtype;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.syroro.sync.Type;
import syroro.dehleez.app.network.ApiService;

public class ComplaintFormPresenter implements ResponseCallback {

    /**
     * Expected to be an Activity, and a SubmitActivity by the time buildComplaintRequest runs,
     * because several methods cast it.
     */
    public final Context context;
    /**
     * Must be set before any click or validation, since every form read goes through it.
     */
    public ComplaintBaseBinding binding;
    /**
     * Created lazily by showProgress and reused for every later progress message.
     */
    public ProgressDialog progressDialog;
    /**
     * Set when the camera is launched for slot 1, 2 or 3 respectively; this class only ever sets
     * them to true.
     */
    public boolean pendingPick1;
    public boolean pendingPick2;
    public boolean pendingPick3;
    /**
     * Selections the spinners must have filled; validateForm rejects the form while any of the
     * four is null.
     */
    public District district;
    public Tehsil tehsil;
    public Type type;
    public Subtype subtype;
    public String complaintType;
    public List<Tehsil> tehsils;
    public double latitude;
    public double longitude;
    public List<ComplaintEvidence> evidenceList;
    /**
     * Each slot pairs an encoded image with its file path. A non-null encoded value marks the slot
     * as filled and becomes evidence. The path is used for preview and to find the slot on
     * removal.
     */
    public String encodedPhoto1, encodedPhoto2, encodedPhoto3,photoPath1, photoPath2, photoPath3;
    /**
     * Kept after building so that a successful token update can resend exactly the same request.
     */
    public AddComplaintRequest request;
    /**
     * Becomes true only when a stored user was found while building the request; submitComplaint
     * sends only while it is true.
     */
    public boolean submitting = false;
    /**
     * Must be set before an empty photo slot is tapped.
     */
    public PermissionHelper permissionHelper;

    public ComplaintFormPresenter(Context context) {
        this.context = context;
    }

    /**
     * Routes replies by the code handed to ApiCallback; any code other than 1002 or 1007 is
     * ignored.
     */
    @Override public void onResponse(ServerResponse response) {
        // Reply to the FCM token update: a 200 resends the stored request, and any other status
        // shows the server message.
        if (response.getRequestCode() == 1007) {
            dismissProgress();
            if (response.getStatus() == 200) {
                submitComplaint();
            } else {
                showAlert(response.getMessage());
            }
        }
        if (response.getRequestCode() == 1002) {
            // Status 205: update the FCM token, then submit again
            if (response.getStatus() == 205) {
                AppUtil.hideKeyboardFromFocus((Activity) context);
                // This spinner stays up until the 1007 reply dismisses it.
                showProgress("Submitting...", 100);
                ApiService api = new ApiClient(context).apiService;
                Map<String, String> headers = AppUtil.getTokenHeaders(context);
                Map<String, String> map = new HashMap<>();
                map.put("method", "update_fcm_token");
                map.put("admin_id", AppPreference.getString(context, "user_id"));
                // Token source order is the cached AppUtil token, then the Firebase instance
                // token, then an empty string after asking for a fresh fetch. The update call is
                // therefore sent even when no token is available.
                if (AppUtil.deviceToken != null && !AppUtil.deviceToken.equalsIgnoreCase("")) {
                    map.put("fcm_token", AppUtil.deviceToken);
                } else if (FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
                    map.put("fcm_token", FirebaseInstanceId.getInstance().getToken());
                } else {
                    AppUtil.fetchFcmToken();
                    map.put("fcm_token", "");
                }
                // Its reply comes back into onResponse under code 1007.
                api.updateFCMToken(headers, map).enqueue(new ApiCallback<>(this, 1007, context));
            } else {
                // Any status other than 205 ends the submission, so the spinner is removed before
                // success or error handling.
                dismissProgress();
                if (response.getStatus() == 200) {
                    // Persisting runs first in loadInBackground, and only after that does onFinish
                    // show the number dialog.
                    new LoadTask(new TaskCallback() {
                        @Override public void onStart() {
                        }

                        @Override public void onFinish() {
                            String str;
                            // A complaintIsSuggestion of "0" picks the complaint wording and any
                            // other value picks suggestion; for example "0" with number 57 gives
                            // "Your Complaint No. is :57".
                            if (((AddComplaintResponse) response).getData().getComplaint().getComplaintIsSuggestion().equalsIgnoreCase("0")) {
                                str = "Your Complaint No. is :" + ((AddComplaintResponse) response).getData().getComplaintNo();
                            } else {
                                str = "Your Suggestion No. is :" + ((AddComplaintResponse) response).getData().getComplaintNo();
                            }
                            // Confirming the dialog returns RESULT_OK to the caller and closes the
                            // form.
                            UiHelper.showDialog(2, context, response.getMessage(), str, (dialog, i) -> {
                                dialog.dismiss();
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }, "Ok", "");
                        }

                        @Override public void loadInBackground() {
                            Complaint complaint = ((AddComplaintResponse) response).getData().getComplaint();
                            // The complaint row is saved before its child lists. Each list is
                            // written in one transaction, and null lists are skipped.
                            complaint.save();
                            if (complaint.getAssignments() != null) {
                                SugarRecord.saveInTx(complaint.getAssignments());
                                // After pictures are stored per assignment, skipping assignments
                                // that have none.
                                for (int i = 0; i < complaint.getAssignments().size(); i++) {
                                    if (complaint.getAssignments().get(i).getAfterPictures() != null) {
                                        SugarRecord.saveInTx(((AddComplaintResponse) response).getData().getComplaint().getAssignments().get(i).getAfterPictures());
                                    }
                                }
                            }
                            if (complaint.getComplaintsPictures() != null) {
                                SugarRecord.saveInTx(((AddComplaintResponse) response).getData().getComplaint().getComplaintsPictures());
                            }
                        }
                    }).execute();
                } else {
                    showAlert(response.getMessage());
                }
            }
        }
    }

    /**
     * Any failed call, whatever its code, ends the spinner and shows the server message.
     */
    @Override public void onError(ServerResponse response) {
        dismissProgress();
        showAlert(response.getMessage());
    }

    /**
     * Reuses one non-cancelable spinner dialog and calls show only when it is not already visible,
     * so repeated calls just update the message.
     */
    public final void showProgress(String s, int to) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(s);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(to);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if showProgress was never called.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure with a single toast. A spinner
     * at index 0 counts as unselected even if the matching field is set. Only one of the three
     * photos is required.
     */
    public final boolean validateForm() {
        if (binding.spDistrict.getSelectedItemPosition() <= 0 || district == null) {
            AppUtil.showToast(this.context, "Please select district");
            return false;
        }
        if (binding.spTehsil.getSelectedItemPosition() <= 0 || tehsil == null) {
            AppUtil.showToast(this.context, "Please select tehsil");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText())) {
            AppUtil.showToast(this.context, "Please enter your address");
            return false;
        }
        if (binding.rgComplaints.getCheckedRadioButtonId() == -1) {
            AppUtil.showToast(this.context, "Please check a button for type");
            return false;
        }
        if (binding.spType.getSelectedItemPosition() <= 0 || type == null) {
            AppUtil.showToast(this.context, "Please select type");
            return false;
        }
        if (binding.spSubType.getSelectedItemPosition() <= 0 || subtype == null) {
            AppUtil.showToast(this.context, "Please select sub type");
            return false;
        }
        if (encodedPhoto1 == null && this.encodedPhoto2 == null && encodedPhoto3 == null) {
            AppUtil.showToast(this.context, "Please capture at least one picture");
            return false;
        }
        if (TextUtils.isEmpty(binding.etComment.getText())) {
            AppUtil.showToast(this.context, "Please enter comment");
            return false;
        }
        return true;
    }

    /**
     * suggestionFlag goes into the request's share number field; showPhoneAuthDialog passes "1"
     * for yes and "0" for no.
     */
    public void buildComplaintRequest(final String suggestionFlag) {
        new LoadTask(new TaskCallback() {
            @Override public void onStart() {
                // Reset first so that a failed user lookup leaves the flag false and onFinish ends
                // in the session-expired dialog.
                submitting = false;
                showProgress("Please wait...", 100);
            }

            @Override public void loadInBackground() {
                // The most recently stored user supplies the admin id. With none stored, user data
                // is cleared and no request is built.
                User user = SugarRecord.last(User.class);
                if (user != null) {
                    submitting = true;
                    request = new AddComplaintRequest();
                    request.setShareNumber(suggestionFlag);
                    request.setMethod("add_complaint");
                    request.setAdminId(user.getAdminId());
                    // The checked radio button's label decides the kind: the fixed complaint label
                    // gives "0" and any other label gives "1".
                    complaintType = ((RadioButton) ((Activity) context).findViewById(binding.rgComplaints.getCheckedRadioButtonId())).getText().toString();
                    if (complaintType.equals("Complaints (\u0634\u06a9\u0627\u06cc\u062a)")) {
                        request.setComplaintIsSuggestion("0");
                    } else {
                        request.setComplaintIsSuggestion("1");
                    }
                    // These dereference the selections, so validateForm must have passed first.
                    request.setComplaintDistrictId(district.getDistrictId());
                    request.setComplaintTehsilId(tehsil.getTehsilId());
                    request.setComplaintAddress(binding.etAddress.getText().toString());
                    request.setComplaintCategoryId(type.getCategoryId());
                    request.setComplaintSubcategoryId(subtype.getSubcategoryId());
                    request.setComplaintQuestion(binding.etComment.getText().toString());
                    // The location is sent as "latitude,longitude"; for example 31.5 and 74.3
                    // become "31.5,74.3".
                    LatLng latLng = ((SubmitActivity) context).getLatLng();
                    request.setComplaintLatLong(latLng.latitude + "," + latLng.longitude);
                    request.setVersionCode("13");
                    request.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                    request.setDeviceModel(AppUtil.getDeviceName());
                    // Evidence keeps slot order and skips empty slots, so photos only in slots 2
                    // and 3 give a two-item list.
                    evidenceList = new ArrayList<>();
                    if (encodedPhoto1 != null) {
                        evidenceList.add(new ComplaintEvidence(encodedPhoto1));
                    }
                    if (encodedPhoto2 != null) {
                        evidenceList.add(new ComplaintEvidence(encodedPhoto2));
                    }
                    if (encodedPhoto3 != null) {
                        evidenceList.add(new ComplaintEvidence(encodedPhoto3));
                    }
                    request.setComplaintEvidence(evidenceList);
                } else {
                    submitting = false;
                    AppUtil.clearUserData(context);
                }
            }

            // Runs whether or not a user was found; submitComplaint then chooses between sending
            // and the session-expired dialog.
            @Override public void onFinish() {
                dismissProgress();
                submitComplaint();
            }
        }).execute();
    }

    /**
     * Sends the stored request under code 1002 only while submitting is true. It is also the
     * resend target after a successful token update.
     */
    public void submitComplaint() {
        if (submitting) {
            AppUtil.hideKeyboardFromFocus((Activity) context);
            showProgress("Submitting...", 100);
            ApiService api = new ApiClient(context).apiService;
            Map<String, String> headers = AppUtil.getTokenHeaders(context);
            api.addComplaint(headers, request).enqueue(new ApiCallback<>(this, 1002, context));
        } else {
            AppUtil.showSessionExpiredDialog(context);
        }
    }

  public static void onNoOpClick(View view) {
  }

  public void onBackClick(View view) {
        ((Activity) context).onBackPressed();
    }

    /**
     * Checks the network first, then the stored user id and access token, then the form; only
     * after all three pass does the share-number question appear. Missing or empty credentials
     * clear user data and show the session-expired dialog.
     */
    public void onSubmitClick(View view) {
        if (NetworkChecker.getInstance().isNetworkAvailable(context)) {
            if (AppPreference.getString(context, "user_id") == null || AppPreference.getString(context, "user_id").equalsIgnoreCase("")
                    || AppPreference.getString(context, "user_access_token") == null || AppPreference.getString(context, "user_access_token").equalsIgnoreCase("")) {
                AppUtil.clearUserData(context);
                AppUtil.showSessionExpiredDialog(context);
            } else {
                if (validateForm()) {
                    showPhoneAuthDialog(context);
                }
            }
        } else {
            UiHelper.showDialog(2, context, "Alert", "Internet not available! \nPlease connect with internet.", DismissDialogListener3.INSTANCE, "Ok", "");
        }
    }

    /**
     * An empty slot launches the camera and marks slot 1 as pending; a filled slot offers preview
     * or removal instead. The other two slots follow the same pattern.
     */
    public void onPickPhoto1Click(View view) {
        if (encodedPhoto1 == null) {
            permissionHelper.takePicture();
            pendingPick1 = true;
        } else {
            showPhotoOptions(context, photoPath1, binding.imgFirst,binding.llImage1);
        }
    }

    public void onPickPhoto2Click(View view) {
        if (encodedPhoto2 == null) {
            permissionHelper.takePicture();
            pendingPick2 = true;
        } else {
            showPhotoOptions(context, photoPath2, binding.imgSecond,binding.llImage2);
        }
    }

    public void onPickPhoto3Click(View view) {
        if (encodedPhoto3 == null) {
            permissionHelper.takePicture();
            pendingPick3 = true;
        } else {
            showPhotoOptions(context, photoPath3,binding.imgThird,binding.llImage3);
        }
    }

    /**
     * Preview closes this dialog before opening the image. Removal clears every slot whose path
     * equals the given path, shows the placeholder layout and hides the image view.
     */
    public void showPhotoOptions(Context context, String path, ImageView imageview, LinearLayout linearLayout) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_action);
        LinearLayout select = dialog.findViewById(R.id.ll_camera_remove);
        LinearLayout select2 = dialog.findViewById(R.id.ll_file_preview);
        (dialog.findViewById(R.id.text_cancel)).setOnClickListener(view -> dialog.dismiss());
        select2.setOnClickListener(view -> {
            dialog.dismiss();
            showPreview(context, path);
        });
        select.setOnClickListener(view -> {
            if (path.equals(photoPath1)) {
                photoPath1 = null;
                encodedPhoto1 = null;
            }
            if (path.equals(photoPath2)) {
                photoPath2 = null;
                encodedPhoto2 = null;
            }
            if (path.equals(photoPath3)) {
                photoPath3 = null;
                encodedPhoto3 = null;
            }
            linearLayout.setVisibility(View.VISIBLE);
            imageview.setVisibility(View.GONE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Loads a scaled bitmap from the local file path into an untitled dialog with a transparent
     * window background.
     */
    public void showPreview(Context context, String path) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);

        ImageView image = dialog.findViewById(R.id.iv_preview);
        image.requestFocus();
        Bitmap bitmap = AppUtil.loadScaledBitmap(path);
        image.setImageBitmap(bitmap);
        dialog.show();
    }

    /**
     * Shown only while the activity is not finishing. Either answer closes the dialog and starts
     * building the request, while cancelling it sends nothing.
     */
    public void showPhoneAuthDialog(Context context) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_phone_authentication, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();
            final TextView yesBtn = (TextView) dialogView.findViewById(R.id.tv_yes);
            final TextView noBtn = (TextView) dialogView.findViewById(R.id.tv_no);
            noBtn.setOnClickListener(view -> {
                alertDialog.dismiss();
                buildComplaintRequest("0");
            });
            yesBtn.setOnClickListener(v -> {
                alertDialog.dismiss();
                buildComplaintRequest("1");
            });
        }
    }

    /**
     * Shows the message in an Ok-only dialog titled Alert.
     */
    public void showAlert(String message) {
        UiHelper.showDialog(2, context, "Alert", message, CloseDialogListener.INSTANCE, "Ok", "");
    }
}
