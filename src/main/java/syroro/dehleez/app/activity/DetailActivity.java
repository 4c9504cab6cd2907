package syroro.dehleez.app.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import f.j.e_2;

import g.h.d_2;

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

/**
 * Shows one complaint or suggestion from the intent. Its pictures and actions are looked up by
 * complaint id.
 */
public class DetailActivity extends BaseActivity {
    public Complaint complaint;
    public ComplaintDetailBindingBase binding;
    public ComplaintPicturePresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = e_2.d(this, R.layout.activity_detail);
        presenter = new ComplaintPicturePresenter(binding);
        binding.setViewModel(presenter);
        // Without extras nothing is filled in, and the layout keeps its defaults.
        if (getIntent().getExtras() != null) {
            complaint = (Complaint) getIntent().getExtras().getSerializable("COMPLIANT_DATA");
            // The id comes from a separate extra; -1 stands for an absent value.
            complaint.setId(getIntent().getLongExtra("COMPLIANT_ID", -1L));
            presenter.complaint = complaint;
            ComplaintDetailBindingBase detail = presenter.binding;

            // Labels depend on whether the entry is a complaint or a suggestion
            TextView subTypeLabel;
            String subTypeText;
            // Only "0", in any case, counts as a complaint; null or any other value gets the
            // suggestion labels.
            if (complaint.getComplaintIsSuggestion() != null && complaint.getComplaintIsSuggestion().equalsIgnoreCase("0")) {
                detail.labelNumber.setText("Complaint #: ");
                detail.labelType.setText("Complaint Type: ");
                subTypeLabel = detail.labelSubType;
                subTypeText = "Complaint Sub Type: ";
            } else {
                detail.labelNumber.setText("Suggestion #: ");
                detail.labelType.setText("Suggestion Type: ");
                subTypeLabel = detail.labelSubType;
                subTypeText = "Suggestion Sub Type: ";
            }
            subTypeLabel.setText(subTypeText);
            detail.tvAddress.setText(complaint.getComplaintAddress());
            detail.tvQuestion.setText(complaint.getComplaintQuestion());
            detail.tvComplaintNo.setText(complaint.getComplaintNo());
            detail.tvStatus.setText(complaint.getComplaintStatus());
            detail.tvCategory.setText(complaint.getCategoryName());
            detail.tvSubcategory.setText(complaint.getSubcategoryName());
            // The text is already set above. A non-null name also makes the view visible.
            if (complaint.getSubcategoryName() != null) {
                detail.tvSubcategory.setVisibility(View.VISIBLE);
                detail.tvSubcategory.setText(complaint.getSubcategoryName());
            }
            detail.tvDate.setText(complaint.getComplaintDate());
            detail.tvDistrict.setText(complaint.getDistrictName());
            detail.tvTehsil.setText(complaint.getTehsilName());
            if (complaint.getComplaintCreatedDatetime() != null) {
                // Keeps the last space-separated token: "X 14:30:00" passes "14:30:00" to
                // formatTime. A value with no spaces is passed whole.
                String[] parts = complaint.getComplaintCreatedDatetime().split(" ");
                detail.tvTime.setText(AppUtil.formatTime(parts[parts.length - 1]));
            }

            // Pictures are matched by getComplaintId, not by the id taken from the intent.
            presenter.pictures = d_2.find(ComplaintsPicture.class, "picture_complaint_id =?", complaint.getComplaintId());
            // At most three pictures are shown, each loaded from BASE_URL + "uploads/" + its name;
            // any beyond index 2 are ignored.
            if (!presenter.pictures.isEmpty()) {
                if (presenter.pictures.size() > 0) {
                    detail.imgFirst.setVisibility(View.VISIBLE);
                    detail.llImage1.setVisibility(View.GONE);
                    g.g.a.b.b.M(detail.imgFirst, ApiConfig.BASE_URL + "uploads/" + presenter.pictures.get(0).getPictureName());
                }
                if (1 < presenter.pictures.size()) {
                    detail.imgSecond.setVisibility(View.VISIBLE);
                    detail.llImage2.setVisibility(View.GONE);
                    g.g.a.b.b.M(detail.imgSecond, ApiConfig.BASE_URL + "uploads/" + presenter.pictures.get(1).getPictureName());
                }
                if (2 < presenter.pictures.size()) {
                    detail.imgThird.setVisibility(View.VISIBLE);
                    detail.llImage3.setVisibility(View.GONE);
                    g.g.a.b.b.M(detail.imgThird, ApiConfig.BASE_URL + "uploads/" + presenter.pictures.get(2).getPictureName());
                }
            }

            // Actions are listed newest first, by KCA_ID descending, for the same complaint id.
            List actions = d_2.find(Assignments.class, "KCS_COMPLIANT_ID=? ORDER BY KCA_ID DESC", complaint.getComplaintId());
            // A null or empty result shows the no-actions text instead of the list.
            if (actions != null && actions.size() > 0) {
                detail.tvNoActions.setVisibility(View.GONE);
                detail.rvActions.setVisibility(View.VISIBLE);
                detail.rvActions.setLayoutManager(new NonScrollingLayoutManager(presenter, presenter.context));
                ActionsAdapter adapter = new ActionsAdapter(actions, presenter.context);
                detail.rvActions.setAdapter(adapter);
            } else {
                detail.tvNoActions.setVisibility(View.VISIBLE);
                detail.rvActions.setVisibility(View.GONE);
            }

            if (complaint.getComplaintStatus() != null) {
                TextView statusView;
                Resources resources;
                int colorRes;
                // Status matching ignores case. Unknown statuses fall back to colorPrimary, and a
                // null status keeps the default color.
                if (complaint.getComplaintStatus().equalsIgnoreCase("resolved")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_resolved;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("pending")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_pending;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("in progress")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_inprogress;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("regretted")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_regretted;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("irrelevant")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_irrelevant;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("noted with thanks")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_noted;
                } else if (complaint.getComplaintStatus().equalsIgnoreCase("re-opened")) {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.st_reopened;
                } else {
                    statusView = detail.tvStatus;
                    resources = presenter.context.getResources();
                    colorRes = R.color.colorPrimary;
                }
                statusView.setTextColor(resources.getColor(colorRes));
            }
        }
    }
}
