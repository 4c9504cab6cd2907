/*
 * Builds the add-tree request as a LoadTask callback. onStart clears presenter.submitting and
 * shows progress, loadInBackground fills presenter.addTreeRequest from the last stored User and
 * the presenter's form state, and onFinish hides progress and calls submitTree. The submitting
 * flag is how this build step tells submitTree whether there is a request to post.
 */
package app.complaint.form;

import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.orm.SugarRecord;

import app.callback.TaskCallback;
import app.util.AppUtil;
import common.ui.helper.UiHelper;

import java.util.ArrayList;

import syroro.dehleez.app.activity.TreeSubmitActivity;
import syroro.dehleez.app.api.request.AddTreeRequest;
import syroro.dehleez.app.api.request.ComplaintEvidence;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;

public class AddTreeTaskCallback implements TaskCallback {

    public final AddTreePresenter presenter;

    public AddTreeTaskCallback(final AddTreePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.submitting = false;
        presenter.showProgress("Please wait...", 100);
    }

    @Override
    public void loadInBackground() {
        // The last saved User is the logged-in one, because LoginPresenter deletes all users
        // before saving the new one.
        User user = SugarRecord.last(User.class);

        if (user != null) {
            presenter.submitting = true;

            presenter.addTreeRequest = new AddTreeRequest();
            presenter.addTreeRequest.setMethod("add_tree_activity");
            presenter.addTreeRequest.setAdminId(user.getAdminId());
            // These reads assume validateForm already ensured the selections are non-null.
            presenter.addTreeRequest.setmActivityDistrictId(presenter.selectedDistrict.getDistrictId());
            presenter.addTreeRequest.setmActivityTehsilId(presenter.selectedTehsil.getTehsilId());
            presenter.addTreeRequest.setmActivityLocation(presenter.binding.addressInput.getText().toString());
            presenter.addTreeRequest.setmActivityTypeId("" + presenter.campaignTypes.getCampaignTypeId());
            presenter.addTreeRequest.setmActivityTreeTypeId("" + presenter.treeTypes.getTreeTypeId());
            // The free-text type is sent only when the English tree type name is "Other" or
            // "Others", ignoring case. Any other type sends an empty string.
            if (!presenter.treeTypes.getTreeTypeNameEng().equalsIgnoreCase("Other") &&
                    !presenter.treeTypes.getTreeTypeNameEng().equalsIgnoreCase("Others")) {
                presenter.addTreeRequest.setmActivityTreeTypeOther("");
            } else {
                presenter.addTreeRequest.setmActivityTreeTypeOther(presenter.binding.otherTypeInput.getText().toString());
            }
            presenter.addTreeRequest.setmActivityDetail(presenter.binding.commentInput.getText().toString());
            // The context must be a TreeSubmitActivity. The point is sent as "latitude,longitude",
            // for example "31.5,74.3".
            LatLng l = ((TreeSubmitActivity) presenter.context).getLatLng();
            presenter.addTreeRequest.setActivity_start_lat_long(l.latitude + "," + l.longitude);
            presenter.addTreeRequest.setVersionCode("13");
            presenter.addTreeRequest.setOsVersion("" + Build.VERSION.SDK_INT);
            presenter.addTreeRequest.setDeviceModel(AppUtil.getDeviceName());
            // Evidence keeps slot order and skips empty slots, so with only slots 1 and 3 filled
            // the list has two entries.
            presenter.complaintEvidence = new ArrayList<>();
            if (presenter.encodedPicture1 != null) {
                ComplaintEvidence picture1 = new ComplaintEvidence(presenter.encodedPicture1);
                presenter.complaintEvidence.add(picture1);
            }
            if (presenter.encodedPicture2 != null) {
                ComplaintEvidence picture2 = new ComplaintEvidence(presenter.encodedPicture2);
                presenter.complaintEvidence.add(picture2);
            }
            if (presenter.encodedPicture3 != null) {
                ComplaintEvidence picture3 = new ComplaintEvidence(presenter.encodedPicture3);
                presenter.complaintEvidence.add(picture3);
            }
            presenter.addTreeRequest.setmActivityBeforePictures(presenter.complaintEvidence);
        }else {
            // With no user, the request stays unbuilt, and submitTree then shows the
            // session-expired dialog.
            presenter.submitting = false;
            AppUtil.clearUserData(presenter.context);
        }
    }

    @Override
    public void onFinish() {
        presenter.hideProgress();
        presenter.submitTree();
    }
}
