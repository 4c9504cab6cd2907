/*
 * Hosts the complaint or suggestion form: ComplaintFormPresenter is bound to the layout, the
 * district and type spinners are filled from local Sugar tables, and each location update writes
 * latitude and longitude into the presenter. A picked image lands in whichever of three slots the
 * presenter's pendingPick flags select, storing the path and an encoded copy. Permissions are
 * rechecked on every resume and after every activity result, and both back and up go through a
 * confirmation dialog.
 */
package syroro.dehleez.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.orm.SugarRecord;

import app.callback.LocationUpdateListener;
import app.complaint.form.ComplaintFormPresenter;
import app.complaint.form.ComplaintDistrictSelectListener;
import app.complaint.form.TypeSelectedListener;
import app.databinding2.ComplaintBaseBinding;
import app.util.AppUtil;
import app.util.PermissionHelper;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Type;
import syroro.dehleez.app.base.BaseActivityLocation;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import common.ui.helper.UiHelper;

public class SubmitActivity extends BaseActivityLocation implements EasyPermissions.PermissionCallbacks, LocationUpdateListener, PermissionHelper.ImagePickListener {

    public ComplaintBaseBinding binding;
    public ComplaintFormPresenter presenter;
    /**
     * Checked as one set; onActivityResult closes the form when the settings screen is cancelled
     * while any of these is missing.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit);
        presenter = new ComplaintFormPresenter(this);
        binding.setViewModel(presenter);
        presenter.binding = binding;
        // Submit is handled by the presenter, whose binding is assigned just above, before any
        // click can arrive.
        binding.tvSubmit.setOnClickListener(view -> presenter.onSubmitClick(view));
        binding.tvSave.setOnClickListener(ComplaintFormPresenter::onNoOpClick);
        // Each spinner reads every row of its table on the main thread; an empty table leaves that
        // spinner with no items.
        ArrayAdapter<District> districtAdapter = new ArrayAdapter<District>(presenter.context,
                R.layout.simple_spinner_item, SugarRecord.listAll(District.class));
        districtAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spDistrict.setAdapter(districtAdapter);
        binding.spDistrict.setOnItemSelectedListener(new ComplaintDistrictSelectListener(presenter));
        ArrayAdapter<Type> typeAdapter = new ArrayAdapter<Type>(presenter.context,
                R.layout.simple_spinner_item, SugarRecord.listAll(Type.class));
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spType.setAdapter(typeAdapter);
        binding.spType.setOnItemSelectedListener(new TypeSelectedListener(presenter));
        // Registers this activity so onLocationUpdate copies location updates into the
        // presenter.
        locationListener = this;
        AppUtil.fetchFcmToken();
        binding.tvTitle.setText("New Complaint/Suggestion");
        // Stored on the presenter because onRequestPermissionsResult and onActivityResult both
        // pass results to it, so they depend on this assignment having run.
        presenter.permissionHelper = new PermissionHelper(this, null, this, 1, true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same exit warning as back.
        onBackPressed();
        return true;
    }

    @AfterPermissionGranted(10)
    private void methodRequiresPermission() {
        // Only requests and does nothing on grant; it is called from onResume and
        // onActivityResult, so missing permissions are requested again on each return to the form.
        if (!UiHelper.hasPermissions(this, permissions)) {
            UiHelper.requestPermissions(
                    this,
                    "Application requires following permissions to work properly",
                    10,
                    permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The presenter's PermissionHelper is passed along with the result.
        UiHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this, presenter.permissionHelper);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String messsage = "";
        for (int i = 0; i < perms.size(); i++) {
            messsage += perms.get(i);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms != null) {
            String message = "";
            String permissionName = "";
            for (int i = 0; i < perms.size(); i++) {
                message += perms.get(i);
                permissionName += perms.get(i) + "\n";

            }
        }

        String rationale = getString(R.string.rationale_ask_again) + "\n" + "Location";
        String title = getString(R.string.title_settings_dialog);
        String settingbutton = getString(R.string.setting);
        String cancelButton = getString(R.string.btn_cancel);
        new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(settingbutton)
                .setNegativeButton(cancelButton).setRequestCode(10).build().show();
    }

    /**
     * Shows the picked image in place of its placeholder and stores the file path as the view's
     * tag. The URI image is replaced at once by the scaled bitmap, and the bitmap's result from
     * encodeToBase64 is returned.
     */
    public final String loadImagePreview(ImageView imageView,
                                         LinearLayout llImage,
                                         Uri imagePath) {
        imageView.setVisibility(View.VISIBLE);
        llImage.setVisibility(View.GONE);
        imageView.requestFocus();
        // imagePath must be non-null; its path is read here for the tag and again to load the
        // scaled bitmap.
        imageView.setTag(imagePath.getPath());
        imageView.setImageURI(imagePath);
        Bitmap bitmap = AppUtil.loadScaledBitmap(imagePath.getPath());
        imageView.setImageBitmap(bitmap);
        return UiHelper.encodeToBase64(bitmap);
    }

    @Override
    public void onLocationUpdate(Location location) {
        // A null location leaves the presenter's previous coordinates unchanged.
        if (location != null) {
            presenter.latitude = location.getLatitude();
            presenter.longitude = location.getLongitude();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        methodRequiresPermission();
    }

    @Override
    public void onImagePicked(String path, int requestCode, Uri fileUri) {
        // Each set flag is cleared and its slot filled; if several flags are set, the same image
        // goes into each of those slots.
        if (presenter.pendingPick1) {
            presenter.pendingPick1 = false;
            presenter.photoPath1 = path;
            presenter.encodedPhoto1 = loadImagePreview(binding.imgFirst, binding.llImage1, fileUri);
        }
        if (presenter.pendingPick2) {
            presenter.pendingPick2 = false;
            presenter.photoPath2 = path;
            presenter.encodedPhoto2 = loadImagePreview(binding.imgSecond, binding.llImage2, fileUri);
        }
        if (presenter.pendingPick3) {
            presenter.pendingPick3 = false;
            presenter.photoPath3 = path;
            presenter.encodedPhoto3 = loadImagePreview(binding.imgThird, binding.llImage3, fileUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_CANCELED && !UiHelper.hasPermissions(this, permissions)) {
            finish();
            return;
        }
        // Any result other than a cancelled code-10 return with permissions missing goes to the
        // PermissionHelper, and then permissions are checked again.
        presenter.permissionHelper.handleActivityResult(this, requestCode, resultCode, data);
        methodRequiresPermission();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only on Yes; pressing back never finishes it directly.
        UiHelper.showDialog(2, this, "Warning!", "All entered data will be lost. Are you sure you want to exit?",
                (dialog, which) -> finish(),
                "Yes", "No"
        );
    }

}
