/*
 * Drives a complaint form that collects department, district, tehsil or police station,
 * designation, officer name, complaint text and up to three pictures. It validates them and
 * uploads them as one multipart request. Selections and picture paths are filled in by other
 * listeners and the camera helper, and binding and cameraPermissions must be assigned before the
 * click handlers run. Replies come back through onResponse and onError under request code 10011
 * for the police-station list and 10012 for the submission. Police departments use a police
 * station in place of a tehsil, both in validation and in the request.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.databinding2.OfficerBaseBinding;
import app.util.AppPreference;
import app.util.AppUtil;
import app.util.NetworkChecker;
import app.util.PermissionHelper;

import common.ui.helper.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.sync.AwazDesignation;
import syroro.dehleez.app.api.response.syroro.sync.Department;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.policestation.PoliceStationResponse;
import syroro.dehleez.app.api.response.policestation.PoliceStations;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintPresenter implements ResponseCallback {
    /**
     * context is cast to Activity wherever the screen is finished, backed out of or has its
     * keyboard hidden, so it must be an Activity.
     */
    public final Context context;
    public ProgressDialog progressDialog;
    public OfficerBaseBinding binding;
    public Department department;
    public District district;
    public Tehsil tehsil;
    public PoliceStations policeStation;
    public AwazDesignation designation;
    public List<Department> departments;
    public List<District> districts;
    public List<Tehsil> tehsils;

    public double latitude;
    public double longitude;
    public PermissionHelper cameraPermissions;
    /**
     * These are the captured file paths for slots one to three. A non-null path is what counts as
     * a picture in validation and in the upload.
     */
    public String picturePath1;
    public String picturePath2;
    public String picturePath3;
    /**
     * A non-null encoded picture makes that slot's click open the options dialog instead of the
     * camera. Removing the picture clears it together with its path.
     */
    public String encodedPicture1;
    public String encodedPicture2;
    public String encodedPicture3;
    public boolean picture1Requested;
    public boolean picture2Requested;
    public boolean picture3Requested;
    public ArrayList<AwazDesignation> designations;

    /**
     * This map is rebuilt on every submission and read by SubmitComplaintTask when it sends the
     * request.
     */
    public Map<String, RequestBody> requestParts;

    public ComplaintPresenter(Context context) {

        this.context = context;
    }

    @Override
    public void onResponse(ServerResponse serverResponse) {

        if (serverResponse.getRequestCode() == 10011) {
            // Replies with code 10011 are treated as PoliceStationResponse to reach the list of
            // stations.
            PoliceStationResponse policeStationResponse = (PoliceStationResponse) serverResponse;

            hideProgress();

            if (policeStationResponse.getSuccess()) {

                if (policeStationResponse.getData() != null && policeStationResponse.getData().size() > 0) {

                    Spinner spinner = binding.spPoliceStation;

                    List<PoliceStations> policeStations = policeStationResponse.getData();

                    // A placeholder with only an English name is inserted at index 0 of the
                    // returned list, so the first spinner row reads "Select police station". With
                    // two stations, for example, the spinner shows three rows.
                    PoliceStations policeStations1 = new PoliceStations();
                    policeStations1.setPsNameEng("Select police station");
                    policeStations.add(0, policeStations1);

                    ArrayAdapter<PoliceStations> adapter = new ArrayAdapter<PoliceStations>(context, R.layout.simple_spinner_item, policeStations);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new PoliceStationSelectListener(this));

                } else showAlert(policeStationResponse.getMessage());
            }
            else showAlert(policeStationResponse.getMessage());
        }

        if (serverResponse.getRequestCode() == 10012) {

            hideProgress();

            if (serverResponse.getSuccess()) {

                String message;
                // The server text "successful." (any case) is replaced with a friendlier message.
                // Any other success message is shown as sent.
                if (serverResponse.getMessage().equalsIgnoreCase("successful.")) message = "Your Complaint has been added successfully";
                else  message = serverResponse.getMessage();

                // Confirming the dialog returns RESULT_OK to the calling activity and closes the
                // form.
                UiHelper.showDialog(2, context, "", message, (dialog, which) -> {
                    dialog.dismiss();
                    ((Activity)context).setResult(Activity.RESULT_OK);
                    ((Activity)context).finish();
                }, "Ok", "");
            }
            else showAlert(serverResponse.getMessage());
        }
    }

    @Override
    public void onError(ServerResponse serverResponse) {

        // hideProgress runs first for every request code. Codes other than 10011 and 10012 get no
        // alert.
        hideProgress();

        if (serverResponse.getRequestCode() == 10011) showAlert(serverResponse.getMessage());

        if (serverResponse.getRequestCode() == 10012) showAlert(serverResponse.getMessage());
    }

    public void onBackClick(View view) {

        ((Activity) context).onBackPressed();
    }

    public void showAlert(String message) {

        UiHelper.showDialog(2, context, "Alert", message, new DismissDialogListener(), "Ok", "");
    }

    public void hideProgress() {

        // Does nothing when no progress dialog was ever created.
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void onSubmitClick(View view) {

        // Validation and upload run only when a network is available; otherwise an alert says why.
        if (NetworkChecker.getInstance().isNetworkAvailable(context)) {

            if (validateForm()) submitComplaint();
        }
        else UiHelper.showDialog(2, context, "Alert", "Internet not available! \nPlease connect with internet.", new DismissDialogListener(), "Ok", "");
    }

    /**
     * The checks run in a fixed order and stop at the first gap, showing one toast. For example,
     * with "Punjab Police" and a district chosen but no police station, it toasts "Please select
     * police station" and returns false. Any tehsil is ignored on that path.
     */
    public final boolean validateForm() {

        if (department == null) AppUtil.showToast(context, "Please select department");
        else if (district == null) AppUtil.showToast(context, "Please select district");
        else if (department.getDepartmentName().equalsIgnoreCase("Punjab Police")
                || department.getDepartmentName().equalsIgnoreCase("Police (Board of revenue)")) {

            if (policeStation == null) AppUtil.showToast(context, "Please select police station");
            else return validateFields();
        }
        else if (tehsil == null) AppUtil.showToast(context, "Please select tehsil");
        else return validateFields();

        // Every branch that shows a toast falls through to here.
        return false;
    }

    /**
     * The final shared checks are designation, a non-empty officer name, non-empty complaint text,
     * and then at least one picture path in any of the three slots.
     */
    private boolean validateFields() {

        if (designation == null) AppUtil.showToast(context, "Please select designation");
        else if (TextUtils.isEmpty(binding.etOfficerName.getText())) AppUtil.showToast(context,"Please write officer name");
        else if (TextUtils.isEmpty(binding.etComment.getText())) AppUtil.showToast(context,"Please write complaint");
        else if (picturePath1 != null || picturePath2 != null || picturePath3 != null) return true;
        else AppUtil.showToast(context,"Please capture at least one picture");

        return false;
    }

    public void onPictureOneClick(View view) {

        // No encoded picture means the slot is empty, so the camera is started. Otherwise the
        // options dialog lets the user preview or remove the picture. Slots two and three follow
        // the same flow.
        if (encodedPicture1 == null) {
            cameraPermissions.takePicture();
            picture1Requested = true;
        }
        else showPictureOptions(context, picturePath1, binding.imgFirst, binding.llImage1);
    }

    public void onPictureTwoClick(View view) {

        if (encodedPicture2 == null) {
            cameraPermissions.takePicture();
            picture2Requested = true;
        }
        else showPictureOptions(context, picturePath2, binding.imgSecond, binding.llImage2);
    }

    public void onPictureThreeClick(View view) {

        if (encodedPicture3 == null) {
            cameraPermissions.takePicture();
            picture3Requested = true;
        }
        else showPictureOptions(context, picturePath3, binding.imgThird, binding.llImage3);
    }

    /**
     * Offers preview, remove or cancel for one filled slot. imgFile and llImage are that slot's
     * thumbnail view and placeholder view.
     */
    public void showPictureOptions(Context context, String path, ImageView imgFile, LinearLayout llImage) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_action);

        LinearLayout llCameraRemove = dialog.findViewById(R.id.ll_camera_remove);
        LinearLayout llPreview = dialog.findViewById(R.id.ll_file_preview);
        TextView tvCancel = dialog.findViewById(R.id.text_cancel);

        tvCancel.setOnClickListener(v -> {

            dialog.dismiss();
        });

        llPreview.setOnClickListener(v -> {

            dialog.dismiss();
            showPreview(context, path);
        });

        llCameraRemove.setOnClickListener(v -> {

            // Every slot whose path equals the chosen one is cleared, so a path stored in two
            // slots empties both.
            if (path.equals(picturePath1)) {

                picturePath1 = null;
                encodedPicture1 = null;
            }
            if (path.equals(picturePath2)) {

                picturePath2 = null;
                encodedPicture2 = null;
            }
            if (path.equals(picturePath3)) {

                picturePath3 = null;
                encodedPicture3 = null;
            }

            // The empty-slot placeholder is shown again and the thumbnail is hidden.
            llImage.setVisibility(View.VISIBLE);
            imgFile.setVisibility(View.GONE);
            dialog.dismiss();
        });

        dialog.show();
    }

    public void showPreview(Context context, String path) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);

        ImageView image = dialog.findViewById(R.id.iv_preview);
        image.requestFocus();

        // The file is read through AppUtil.loadScaledBitmap each time a preview opens; the bitmap
        // is not cached.
        Bitmap myBitmap = AppUtil.loadScaledBitmap(path);
        image.setImageBitmap(myBitmap);

        dialog.show();
    }

    public final void showProgress(String message, int progress) {

        // One dialog is reused across calls. Its settings are reapplied each time, and show() is
        // skipped while it is already visible, so repeated calls don't stack dialogs.
        if (progressDialog == null) progressDialog = new ProgressDialog(context);

        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(progress);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /**
     * Call this only after validateForm succeeds, because department, designation and district are
     * used here without null checks.
     */
    public void submitComplaint() {

        AppUtil.hideKeyboardFromFocus((Activity) context);

        // Numeric ids are sent as text built by appending an empty string; for example, id 5
        // becomes "5".
        requestParts = new HashMap<>();
        requestParts.put("department_idfk", UiHelper.toRequestBody(department.getDepartmentId()+ ""));
        requestParts.put("designation_idfk", UiHelper.toRequestBody(designation.getDesignationId()+ ""));
        requestParts.put("officer_name", UiHelper.toRequestBody(binding.etOfficerName.getText().toString().trim()));
        requestParts.put("complaint", UiHelper.toRequestBody(binding.etComment.getText().toString().trim()));
        requestParts.put("district_idfk", UiHelper.toRequestBody(district.getDistrictId()+ ""));
        // created_by comes from the "user_id" preference, not from the form.
        requestParts.put("created_by", UiHelper.toRequestBody(AppPreference.getString(context, "user_id")));

        // Police departments are validated against a police station instead of a tehsil
        if (department.getDepartmentName().equalsIgnoreCase("Punjab Police")
                || department.getDepartmentName().equalsIgnoreCase("Police (Board of revenue)")) {

            requestParts.put("police_station_idfk", UiHelper.toRequestBody(policeStation.getPsId() + ""));
            requestParts.put("tehsil_idfk", UiHelper.toRequestBody("0"));
        }
        else {

            // Whichever of police station and tehsil does not apply is sent as "0". For example, a
            // non-police department with tehsil id 12 sends police_station_idfk "0" and
            // tehsil_idfk "12".
            requestParts.put("police_station_idfk", UiHelper.toRequestBody("0"));
            requestParts.put("tehsil_idfk", UiHelper.toRequestBody(tehsil.getTehsilId() + ""));
        }

        requestParts.put("secret-key", UiHelper.toRequestBody("YOUR_SECRET_KEY"));

        // The progress dialog stays up until hideProgress runs from onResponse or onError for code
        // 10012.
        showProgress("Submitting complaint...", 100);
        new SubmitComplaintTask().execute();
    }

    /**
     * Builds the file parts off the main thread and enqueues the upload. The result reaches the
     * presenter through ApiCallback with code 10012, not through onPostExecute.
     */
    public class SubmitComplaintTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        public Boolean doInBackground(Void... voids) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Empty slots stay null and are passed to the service as null parts.
            MultipartBody.Part fileToUpload1 = null, fileToUpload2 = null, fileToUpload3 = null;

            if (picturePath1 != null) {

                File file = new File(picturePath1);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Part names follow the slot, not the count. If only picture three exists, the
                // request carries just attachment[2].
                fileToUpload1 = MultipartBody.Part.createFormData("attachment[0]", file.getName(), requestBody);
            }

            if (picturePath2 != null) {

                File file = new File(picturePath2);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                fileToUpload2 = MultipartBody.Part.createFormData("attachment[1]", file.getName(), requestBody);
            }

            if (picturePath3 != null) {

                File file = new File(picturePath3);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                fileToUpload3 = MultipartBody.Part.createFormData("attachment[2]", file.getName(), requestBody);
            }

            new ApiClient(context).apiService.addComplaintAwaz(AppUtil.getAuthHeaders(context), requestParts, fileToUpload1, fileToUpload2, fileToUpload3)
                    .enqueue(new ApiCallback<>(ComplaintPresenter.this, 10012, context));

            // This always returns true; the upload's outcome is reported only through the
            // callback.
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * A shared button handler for alerts that only need to close.
     */
    static class DismissDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            dialog.dismiss();
        }
    }
}
