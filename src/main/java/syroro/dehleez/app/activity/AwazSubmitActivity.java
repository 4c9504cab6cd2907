/*
 * Collects a complaint or suggestion with up to three photos and the device location. onCreate
 * binds the layout to a ComplaintPresenter, sends Submit taps to it and starts a LoadTask with a
 * FormDataCallbackImpl. It also registers this screen for location fixes and creates the camera
 * PermissionHelper. Each resume re-checks four permissions; a denial opens a settings dialog that
 * uses request code 10, and cancelling it while any permission is still missing closes the screen.
 * A picked image goes to whichever photo slot the presenter has flagged, which stores the file
 * path and a base64 copy of a scaled bitmap.
 */
package syroro.dehleez.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.callback.LocationUpdateListener;
import app.databinding2.OfficerBaseBinding;
import app.task.LoadTask;
import app.util.AppUtil;
import app.util.PermissionHelper;
import app.complaint.form.ComplaintPresenter;
import app.complaint.form.FormDataCallbackImpl;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseActivityLocation;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import common.ui.helper.UiHelper;

public class AwazSubmitActivity extends BaseActivityLocation implements EasyPermissions.PermissionCallbacks, LocationUpdateListener, PermissionHelper.ImagePickListener {

    public OfficerBaseBinding binding;
    public ComplaintPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_awaz);
        presenter = new ComplaintPresenter(this);
        binding.setViewModel(presenter);
        presenter.binding = binding;
        binding.tvSubmit.setOnClickListener(presenter::onSubmitClick);
        // The task gets an empty Void array as its arguments.
        new LoadTask(new FormDataCallbackImpl(presenter)).execute(new Void[0]);
        // locationListener comes from BaseActivityLocation; without this line onLocationUpdate
        // would not receive fixes.
        locationListener = this;
        // Created only after presenter exists; onActivityResult and onRequestPermissionsResult
        // both dereference presenter.cameraPermissions.
        presenter.cameraPermissions = new PermissionHelper(this, null, this, 1, true);
    }

    /**
     * All four entries must be granted for hasPermissions to pass; they are requested together,
     * even when only some are missing.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void onBackPressed() {
        // Only the "Yes" button finishes the screen; "No" leaves the entered data in place.
        UiHelper.showDialog(2, this, "Warning!", "All entered data will be lost. Are you sure you want to exit?", (dialog, which) -> finish(), "Yes", "No");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the settings screen or a permission prompt asks
        // again while anything is still missing.
        methodRequiresPermission();
    }

    /**
     * The annotation value 10 matches the request code passed to requestPermissions and to the
     * settings dialog.
     */
    @AfterPermissionGranted(10)
    private void methodRequiresPermission() {
        // When all four are already held this does nothing. Otherwise it uses request code 10,
        // which lets the annotation call this method again once they are granted.
        if (!UiHelper.hasPermissions(this, permissions)) {
            // Ask for all permissions
            UiHelper.requestPermissions(this, "Application requires following permissions to work properly", 10, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {
        String values = "";
        for (int i = 0; i < permissions.size(); i++) {
            values += permissions.get(i);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        if (permissions != null) {
            String values = "";
            String lines = "";
            for (int i = 0; i < permissions.size(); i++) {
                values += permissions.get(i);
                lines += permissions.get(i) + "\n";
            }

        }
        // Shown on any denial, including a denial of only camera or storage, even though the
        // appended word is "Location".
        String rationale_ask_again = getString(R.string.rationale_ask_again) + "\n" + "Location";
        String title_settings_dialog = getString(R.string.title_settings_dialog);
        String setting = getString(R.string.setting);
        String btn_cancel = getString(R.string.btn_cancel);
        // Request code 10 sends the dialog's outcome to onActivityResult, where a cancel with
        // permissions still missing finishes the screen.
        new AppSettingsDialog.Builder(this).setRationale(rationale_ask_again).setTitle(title_settings_dialog)
                .setPositiveButton(setting).setNegativeButton(btn_cancel).setRequestCode(10).build().show();

    }

    /**
     * Shows the image view and hides its placeholder layout, then stores the file path in the
     * view's tag. The URI image is then replaced by a scaled bitmap loaded from that path. Returns
     * the base64 form of that same bitmap, so the preview and the stored encoding match.
     */
    public final String displayImage(ImageView imageView, LinearLayout layout, Uri imageUri) {
        imageView.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
        imageView.requestFocus();
        imageView.setTag(imageUri.getPath());
        imageView.setImageURI(imageUri);
        Bitmap bitmap = AppUtil.loadScaledBitmap(imageUri.getPath());
        imageView.setImageBitmap(bitmap);
        return UiHelper.encodeToBase64(bitmap);
    }

    @Override
    public void onImagePicked(String path, int tag, Uri imageUri) {
        // Each flag is cleared as it is used, so a later pick cannot overwrite this slot. The
        // three checks are independent: if more than one flag were set, the same image would fill
        // each flagged slot.
        if (presenter.picture1Requested) {
            presenter.picture1Requested = false;
            presenter.picturePath1 = path;
            presenter.encodedPicture1 = displayImage(binding.imgFirst, binding.llImage1, imageUri);
        }
        if (presenter.picture2Requested) {
            presenter.picture2Requested = false;
            presenter.picturePath2 = path;
            presenter.encodedPicture2 = displayImage(binding.imgSecond, binding.llImage2, imageUri);
        }
        if (presenter.picture3Requested) {
            presenter.picture3Requested = false;
            presenter.picturePath3 = path;
            presenter.encodedPicture3 = displayImage(binding.imgThird, binding.llImage3, imageUri);
        }

    }

    @Override
    public void onLocationUpdate(Location location) {
        // A null fix is ignored and the previous coordinates stay on the presenter.
        if (location != null) {
            presenter.latitude = location.getLatitude();
            presenter.longitude = location.getLongitude();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar Up arrow goes through the same confirmation dialog as the Back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the settings dialog. Cancelling it while any permission is still missing
        // closes the screen, and the return skips the camera handling below.
        if (requestCode == 10 && resultCode == RESULT_CANCELED && !UiHelper.hasPermissions(this, permissions)) {
            finish();
            return;
        }
        // All other results go to the camera helper, then permissions are re-checked.
        presenter.cameraPermissions.handleActivityResult(this, requestCode, resultCode, data);
        methodRequiresPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw grant results to UiHelper together with the camera helper.
        UiHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this, presenter.cameraPermissions);
    }
}
