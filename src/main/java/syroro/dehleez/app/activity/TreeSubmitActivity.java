/*
 * Hosts the add-tree form: it fills three spinners from locally stored district, campaign type and
 * tree type records, and hands their selections and the submit button to an AddTreePresenter. It
 * also pushes location fixes and picked photos into that presenter's fields. The activity and
 * presenter share the data binding, since the activity sets presenter.binding and then reads
 * presenter flags to decide which photo slot to fill. Permissions are checked on every resume
 * under request code 10. The settings dialog and onActivityResult reuse that code, so a user who
 * cancels out of settings without granting them ends the activity.
 */
package syroro.dehleez.app.activity;

import android.Manifest;
import android.content.DialogInterface;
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

import app.databinding2.ComplaintFormBindingBase;
import app.util.AppUtil;
import app.util.PermissionHelper;
import app.complaint.form.CampaignTypeSelectionListener;
import app.complaint.form.DistrictSelectionListener;
import app.complaint.form.TreeTypeSelectionListener;
import app.complaint.form.AddTreePresenter;
import app.callback.LocationUpdateListener;

import common.ui.helper.UiHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.sync.CampaignTypes;
import syroro.dehleez.app.api.response.sync.TreeTypes;
import syroro.dehleez.app.base.BaseActivityLocation;

public class TreeSubmitActivity extends BaseActivityLocation implements EasyPermissions.PermissionCallbacks, LocationUpdateListener, PermissionHelper.ImagePickListener {
    public AddTreePresenter presenter;

    /**
     * The same array is checked on resume, requested in methodRequiresPermission and re-tested
     * after the settings dialog returns.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public ComplaintFormBindingBase binding;

    /**
     * Code 10 ties this method to EasyPermissions, which calls it again once the permissions of
     * request 10 are granted; the settings dialog and onActivityResult use the same code.
     */
    @AfterPermissionGranted(10)
    private void methodRequiresPermission() {
        // Only asks when UiHelper reports the permissions as not held, so the repeated calls from
        // onResume and onActivityResult stay quiet once they are granted.
        if (!UiHelper.hasPermissions(this, permissions)) {
            UiHelper.requestPermissions(this, "Application requires following permissions to work properly", 10, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String permission = "";
        for (int i = 0; i < perms.size(); i++) {
            permission = permission + perms.get(i);
        }
    }

    /**
     * Whatever was denied, the user is sent to a settings dialog whose rationale ends with
     * Location; its result returns through onActivityResult under request code 10.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String permission = "";
        String strNew = "";

        if (perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                permission = permission + perms.get(i);
                strNew += perms.get(i) + "\n";
            }
        }
        String msg = getString(R.string.rationale_ask_again) + "\n" + "Location";
        String title = getString(R.string.title_settings_dialog);
        new AppSettingsDialog.Builder(this).setRationale(msg).setTitle(title).setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.btn_cancel)).setRequestCode(10).build().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_tree);
        presenter = new AddTreePresenter(this);
        binding.setViewModel(presenter);
        // The binding is created before the presenter receives it, and presenter.binding must be
        // set here because the campaign-type block below reaches the spinner through it.
        presenter.binding = binding;
        binding.submitText.setOnClickListener(view -> presenter.onSubmitClick(view));

        // Each spinner lists every stored row of its type, and ArrayAdapter shows each item's
        // toString; an empty table gives an empty spinner.
        List<District> districts = SugarRecord.listAll(District.class);
        ArrayAdapter<District> districtAdapter = new ArrayAdapter<>(presenter.context, R.layout.simple_spinner_item, districts);
        districtAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.districtSpinner.setAdapter(districtAdapter);
        // Each listener is given the presenter, so a selection reaches the presenter rather than
        // this activity.
        binding.districtSpinner.setOnItemSelectedListener(new DistrictSelectionListener(presenter));

        List<CampaignTypes> campaignTypes = SugarRecord.listAll(CampaignTypes.class);
        ArrayAdapter<CampaignTypes> campaignTypeAdapter = new ArrayAdapter<>(presenter.context, R.layout.simple_spinner_item, campaignTypes);
        campaignTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(campaignTypeAdapter);
        binding.categorySpinner.setOnItemSelectedListener(new CampaignTypeSelectionListener(presenter));
        // With exactly two campaign types, preselect the second one and hide the picker
        if (campaignTypes != null && campaignTypes.size() == 2) {
            // Index 1 is the second row returned by listAll; the presenter value is set directly
            // as well as the spinner position.
            presenter.campaignTypes = campaignTypes.get(1);
            presenter.binding.categorySpinner.setSelection(1);
            presenter.binding.categoryLayout.setVisibility(View.GONE);
            presenter.binding.categorySpinner.setVisibility(View.GONE);
        }

        List<TreeTypes> treeTypes = SugarRecord.listAll(TreeTypes.class);
        ArrayAdapter<TreeTypes> treeTypeAdapter = new ArrayAdapter<>(presenter.context, R.layout.simple_spinner_item, treeTypes);
        treeTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.treeTypeSpinner.setAdapter(treeTypeAdapter);
        binding.treeTypeSpinner.setOnItemSelectedListener(new TreeTypeSelectionListener(presenter));

        // Points the inherited location listener at this activity, so fixes land in
        // onLocationUpdate below.
        locationListener = this;
        AppUtil.fetchFcmToken();
        binding.titleText.setText("Add Tree");
        // Created last in onCreate; onActivityResult and onRequestPermissionsResult both
        // dereference it, so it must exist before either can run.
        presenter.permissionHelper = new PermissionHelper(this, null, this, 1, true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the exit confirmation instead of closing at once.
        onBackPressed();
        return true;
    }

    @Override
    public void onLocationUpdate(Location location) {
        // A null fix is ignored, so the presenter keeps whatever coordinates it already holds.
        if (location != null) {
            presenter.latitude = location.getLatitude();
            presenter.longitude = location.getLongitude();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel of the settings dialog finishes the activity, so the form is never left open
        // with permissions denied.
        if (requestCode == 10 && resultCode == RESULT_CANCELED && !UiHelper.hasPermissions(this, permissions)) {
            finish();
            return;
        }
        // Every other result, including photo returns, goes to the permission helper, and then the
        // permissions are checked again.
        presenter.permissionHelper.handleActivityResult(this, requestCode, resultCode, data);
        methodRequiresPermission();
    }

    @Override
    public void onBackPressed() {
        String title = "Warning!";
        String message = "All entered data will be lost. Are you sure you want to exit?";
        // super.onBackPressed is never called, so the activity closes only when the user taps Yes,
        // which finishes it and drops the entered data.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            finish();
        };

        String positiveText = "Yes";
        String negativeText = "No";
        UiHelper.showDialog(2, this, title, message, listener, positiveText, negativeText);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to UiHelper together with this activity and the presenter's permission
        // helper.
        UiHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this, presenter.permissionHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume asks again if the user comes back after revoking a permission.
        methodRequiresPermission();
    }

    // Shows the picked photo in place of its placeholder layout and returns the encoded image
    public final String displayPhotoAndEncode(ImageView imageView, LinearLayout imageLayout, Uri fileUri) {

        // The photo view takes the place of its placeholder layout, and the file path is stored as
        // the view's tag.
        imageView.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);

        imageView.requestFocus();
        imageView.setTag(fileUri.getPath());
        imageView.setImageURI(fileUri);
        // setImageURI shows the file at once, then the scaled bitmap from AppUtil replaces it;
        // that scaled bitmap is the one encoded, so the returned string reflects the scaled image.
        Bitmap bitmap = AppUtil.loadScaledBitmap(fileUri.getPath());
        imageView.setImageBitmap(bitmap);
        return UiHelper.encodeToBase64(bitmap);
    }

    @Override
    public void onImagePicked(String path, int requestCode, Uri fileUri) {

        // The pending flags choose the slot, and each flag is cleared before use. Because the
        // three checks are independent, every slot whose flag is set gets the same path and image.
        if (presenter.picture1PickPending) {
            presenter.picture1PickPending = false;
            presenter.picturePath1 = path;
            presenter.encodedPicture1 = displayPhotoAndEncode(binding.image1, binding.imageLayout1, fileUri);
        }

        if (presenter.picture2PickPending) {
            presenter.picture2PickPending = false;
            presenter.picturePath2 = path;
            presenter.encodedPicture2 = displayPhotoAndEncode(binding.image2, binding.imageLayout2, fileUri);
        }

        if (presenter.picture3PickPending) {
            presenter.picture3PickPending = false;
            presenter.picturePath3 = path;
            presenter.encodedPicture3 = displayPhotoAndEncode(binding.image3, binding.imageLayout3, fileUri);
        }
    }
}
