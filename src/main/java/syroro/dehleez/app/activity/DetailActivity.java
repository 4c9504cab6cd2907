/*
 * Shows one complaint or suggestion passed in through intent extras, using a
 * ComplaintPicturePresenter that wraps the binding. The serialized Complaint fills the labels,
 * text fields, creation time and a status color. Up to three pictures are looked up in the local
 * SugarRecord table and loaded from the server's uploads path. Recorded actions are read from the
 * Assignments table, newest first, into a list that is shown only when at least one exists. With
 * no extras at all, the layout stays unfilled.
 */
package syroro.dehleez.app.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.orm.SugarRecord;

import app.adapter.ActionsAdapter;
import app.databinding2.ComplaintDetailBindingBase;
import app.util.ApiConfig;
import app.util.AppUtil;
import app.complaint.form.ComplaintPicturePresenter;
import app.complaint.form.NonScrollingLayoutManager;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.base.BaseActivity;

import common.ui.helper.UiHelper;

public class DetailActivity extends BaseActivity {
    public Complaint complaint;
    public ComplaintDetailBindingBase binding;
    public ComplaintPicturePresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // presenter.binding is this same binding; the code below reads it through the local name
        // detail.
        presenter = new ComplaintPicturePresenter(binding);
        binding.setViewModel(presenter);
        if (getIntent().getExtras() != null) {
            // The sender must use exactly these keys, "COMPLIANT_DATA" and "COMPLIANT_ID", spelled
            // as here.
            complaint = (Complaint) getIntent().getExtras().getSerializable("COMPLIANT_DATA");
            // The id comes from a separate long extra and overwrites the one in the serialized
            // object; it is -1 when that extra is absent.
            complaint.setId(getIntent().getLongExtra("COMPLIANT_ID", -1L));
            presenter.complaint = complaint;
            ComplaintDetailBindingBase detail = presenter.binding;

            // Labels depend on whether the entry is a complaint or a suggestion
            TextView subTypeLabel;
            String subTypeText;
            // Only a value of exactly "0" shows complaint labels. A null, "1" or any other value
            // shows suggestion labels.
            if (complaint.getComplaintIsSuggestion() != null && complaint.getComplaintIsSuggestion().equalsIgnoreCase("0")) {
                detail.labelNoText.setText("Complaint #: ");
                detail.labelTypeText.setText("Complaint Type: ");
                subTypeLabel = detail.labelSubTypeText;
                subTypeText = "Complaint Sub Type: ";
            } else {
                detail.labelNoText.setText("Suggestion #: ");
                detail.labelTypeText.setText("Suggestion Type: ");
                subTypeLabel = detail.labelSubTypeText;
                subTypeText = "Suggestion Sub Type: ";
            }
            subTypeLabel.setText(subTypeText);
            detail.addressText.setText(complaint.getComplaintAddress());
            detail.commentsText.setText(complaint.getComplaintQuestion());
            detail.complaintIdText.setText(complaint.getComplaintNo());
            detail.statusText.setText(complaint.getComplaintStatus());
            detail.typeText.setText(complaint.getCategoryName());
            // The text is set even when the name is null; the view is made visible only for a
            // non-null name.
            detail.subTypeText.setText(complaint.getSubcategoryName());
            if (complaint.getSubcategoryName() != null) {
                detail.subTypeText.setVisibility(View.VISIBLE);
                detail.subTypeText.setText(complaint.getSubcategoryName());
            }
            detail.originDateText.setText(complaint.getComplaintDate());
            detail.districtText.setText(complaint.getDistrictName());
            detail.tehsilText.setText(complaint.getTehsilName());
            if (complaint.getComplaintCreatedDatetime() != null) {
                // Only the last space-separated token is formatted: for "a b" that is "b". A value
                // with no space is passed whole.
                String[] parts = complaint.getComplaintCreatedDatetime().split(" ");
                detail.timeText.setText(AppUtil.formatTime(parts[parts.length - 1]));
            }

            // Pictures match on getComplaintId, not on the id set from the extra above.
            presenter.pictures = SugarRecord.find(ComplaintsPicture.class, "picture_complaint_id =?", complaint.getComplaintId());
            if (!presenter.pictures.isEmpty()) {
                if (presenter.pictures.size() > 0) {
                    detail.imageOne.setVisibility(View.VISIBLE);
                    detail.layoutImage1.setVisibility(View.GONE);
                    // Each URL is ApiConfig.baseUrl followed by "uploads/" and the picture name.
                    // Each image shown hides its placeholder layout.
                    UiHelper.loadImage(detail.imageOne, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(0).getPictureName());
                }
                // With two pictures, slots one and two are filled and the third placeholder stays.
                // Any pictures beyond the third are never shown.
                if (1 < presenter.pictures.size()) {
                    detail.imageTwo.setVisibility(View.VISIBLE);
                    detail.layoutImage2.setVisibility(View.GONE);
                    UiHelper.loadImage(detail.imageTwo, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(1).getPictureName());
                }
                if (2 < presenter.pictures.size()) {
                    detail.imageThree.setVisibility(View.VISIBLE);
                    detail.layoutImage3.setVisibility(View.GONE);
                    UiHelper.loadImage(detail.imageThree, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(2).getPictureName());
                }
            }

            // Rows are ordered by KCA_ID descending, so the highest id is listed first.
            List actions = SugarRecord.find(Assignments.class, "KCS_COMPLIANT_ID=? ORDER BY KCA_ID DESC", complaint.getComplaintId());
            // A null or empty result shows the "no action" text and hides the list.
            if (actions != null && actions.size() > 0) {
                detail.noActionText.setVisibility(View.GONE);
                detail.recyclerComplaints.setVisibility(View.VISIBLE);
                detail.recyclerComplaints.setLayoutManager(new NonScrollingLayoutManager(presenter, presenter.context));
                ActionsAdapter adapter = new ActionsAdapter(actions, presenter.context);
                detail.recyclerComplaints.setAdapter(adapter);
            } else {
                detail.noActionText.setVisibility(View.VISIBLE);
                detail.recyclerComplaints.setVisibility(View.GONE);
            }

            // A null status leaves the text in its default color.
            if (complaint.getComplaintStatus() != null) {
                TextView statusView;
                Resources resources;
                int colorRes;
                // Each match is a whole, case-insensitive phrase: "Pending" picks st_pending. Any
                // unlisted status, such as "closed", falls back to colorPrimary.
                if (complaint.getComplaintStatus().equalsIgnoreCase("resolved")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_resolved;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("pending")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_pending;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("in progress")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_inprogress;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("regretted")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_regretted;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("irrelevant")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_irrelevant;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("noted with thanks")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_noted;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("re-opened")) {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_reopened;
                } else {
                    statusView = detail.statusText;
                    resources = presenter.context.getResources();
                    colorRes = R.color.colorPrimary;
                }
                statusView.setTextColor(resources.getColor(colorRes));
            }
        }
    }
}
