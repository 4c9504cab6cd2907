/*
 * Sync callback for the splash screen that replaces locally stored lookup data with the contents
 * of a server sync response, and replaces complaint data when the response carries it, then lets
 * the splash screen continue. loadInBackground clears the lookup tables and saves each server list
 * behind a placeholder prompt row. It saves optional lists only when they are non-null, and it
 * replaces complaints, with their pictures, assignments and after-pictures, only when at least one
 * complaint arrives. onFinish records the finished sync in preferences, hides the content and
 * loader views and calls checkVersionAndProceed.
 */
package app.activity.listener;

import android.view.View;

import com.orm.SugarRecord;

import app.callback.TaskCallback;
import app.util.AppPreference;

import java.util.ArrayList;
import java.util.List;

import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.api.response.syroro.sync.AwazDesignation;
import syroro.dehleez.app.api.response.syroro.sync.ComplaintStatus;
import syroro.dehleez.app.api.response.syroro.sync.Department;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Subtype;
import syroro.dehleez.app.api.response.syroro.sync.SyncResponse;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.syroro.sync.Type;
import syroro.dehleez.app.api.response.sync.CampaignTypes;
import syroro.dehleez.app.api.response.sync.PublicTypes;
import syroro.dehleez.app.api.response.sync.TreeTypes;

public class SplashSyncHandler implements TaskCallback {

    public final SplashActivity splashActivity;
    /**
     * Typed as ServerResponse but cast to SyncResponse on every access in loadInBackground, so it
     * must be that subtype or a ClassCastException ends the load.
     */
    public final ServerResponse response;

    public SplashSyncHandler(SplashActivity splashActivity, ServerResponse response) {
        this.splashActivity = splashActivity;
        this.response = response;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadInBackground() {
        // All ten lookup tables are cleared first, including department, designation and complaint
        // status, which are refilled only when the response carries them.
        SugarRecord.deleteAll(District.class);
        SugarRecord.deleteAll(Tehsil.class);
        SugarRecord.deleteAll(Type.class);
        SugarRecord.deleteAll(Subtype.class);
        SugarRecord.deleteAll(ComplaintStatus.class);
        SugarRecord.deleteAll(AwazDesignation.class);
        SugarRecord.deleteAll(Department.class);

        SugarRecord.deleteAll(TreeTypes.class);
        SugarRecord.deleteAll(PublicTypes.class);
        SugarRecord.deleteAll(CampaignTypes.class);

        District district = new District();
        district.setDistrictName("Please select district");
        List<District> districtList = new ArrayList<>();
        // Each required list gets a prompt row at index 0, so a response with 5 districts stores 6
        // records with the prompt first; these lists are added without a null check, so a missing
        // one throws NullPointerException from addAll.
        districtList.add(0, district);
        districtList.addAll(((SyncResponse) response).getData().getDistricts());

        // saveInTx stores the list in one database transaction per table, not one per record.
        SugarRecord.saveInTx(districtList);

        Tehsil tehsil = new Tehsil();
        tehsil.setTehsilName("Please select tehsil");
        List<Tehsil> tehsilList = new ArrayList<>();
        tehsilList.add(0, tehsil);
        tehsilList.addAll(((SyncResponse) response).getData().getTehsils());

        SugarRecord.saveInTx(tehsilList);

        // Public, campaign and tree types put their prompt text in the English name field, set
        // through the Eng setters.
        PublicTypes publicType = new PublicTypes();
        publicType.setPublicTypeNameEng("Please select type");
        List<PublicTypes> publicTypeList = new ArrayList<PublicTypes>();
        publicTypeList.add(0, publicType);
        publicTypeList.addAll(((SyncResponse) response).getData().getPublicType());

        SugarRecord.saveInTx(publicTypeList);

        CampaignTypes campaignType = new CampaignTypes();
        campaignType.setCampaignTypeNameEng("Please select campaign");
        List<CampaignTypes> campaignTypesList = new ArrayList<CampaignTypes>();
        campaignTypesList.add(0, campaignType);
        campaignTypesList.addAll(((SyncResponse) response).getData().getCampaignType());

        SugarRecord.saveInTx(campaignTypesList);

        TreeTypes treeType = new TreeTypes();
        treeType.setTreeTypeNameEng("Please select tree type");
        List<TreeTypes> treeTypesList = new ArrayList<TreeTypes>();
        treeTypesList.add(0, treeType);
        treeTypesList.addAll(((SyncResponse) response).getData().getTreeType());

        SugarRecord.saveInTx(treeTypesList);

        Type type = new Type();
        type.setCategoryName("Please select type");
        List<Type> typeList = new ArrayList<Type>();
        typeList.add(0, type);
        typeList.addAll(((SyncResponse) response).getData().getTypes());

        SugarRecord.saveInTx(typeList);

        Subtype subtype = new Subtype();
        subtype.setSubcategoryName("Please select sub type");
        List<Subtype> subtypeList = new ArrayList<Subtype>();
        subtypeList.add(0, subtype);
        subtypeList.addAll(((SyncResponse) response).getData().getSubtypes());

        SugarRecord.saveInTx(subtypeList);

        // Departments are optional in the response: a null list leaves the table empty after the
        // earlier deleteAll, with no prompt row either.
        if (((SyncResponse) response).getData().getDepartments() != null) {
            Department department = new Department();
            department.setDepartmentName("Please select department");
            List<Department> departmentList = new ArrayList<Department>();
            departmentList.add(0, department);
            departmentList.addAll(((SyncResponse) response).getData().getDepartments());

            SugarRecord.saveInTx(departmentList);
        }

        // Complaint statuses are saved exactly as received, without a prompt row, and only when
        // the list is present.
        if (((SyncResponse) response).getData().complaintStatus != null)
            SugarRecord.saveInTx(((SyncResponse) response).getData().complaintStatus);

        // Designations follow the department pattern: they are optional, and a prompt row is added
        // only when the server sends the list.
        if (((SyncResponse) response).getData().getAwazDesignations() != null) {
            AwazDesignation designation = new AwazDesignation();
            designation.setName("Please select designation");
            List<AwazDesignation> designationList = new ArrayList<>();
            designationList.add(0, designation);
            designationList.addAll(((SyncResponse) response).getData().getAwazDesignations());

            SugarRecord.saveInTx(designationList);
        }

        // Complaint tables are replaced only when at least one complaint arrives; a null or empty
        // list keeps the complaints stored by an earlier sync, since these tables are not in the
        // clears at the top.
        if (((SyncResponse) response).getData().getComplaints() != null &&
                ((SyncResponse) response).getData().getComplaints().size() > 0) {
            // All four complaint-related tables are cleared together, so pictures, assignments and
            // after-pictures from an old sync are not left behind next to the new complaints.
            SugarRecord.deleteAll(Complaint.class);
            SugarRecord.deleteAll(ComplaintsPicture.class);
            SugarRecord.deleteAll(Assignments.class);
            SugarRecord.deleteAll(AfterPicture.class);

            // Complaints are saved first as one batch; the loop then saves each complaint's child
            // lists, each in its own transaction.
            SugarRecord.saveInTx(((SyncResponse) response).getData().getComplaints());
            for (int i = 0; i < ((SyncResponse) response).getData().getComplaints().size(); i++) {
                // Picture and assignment lists are optional per complaint and are skipped when
                // null.
                if (((SyncResponse) response).getData().getComplaints().get(i).getComplaintsPictures() != null)
                    SugarRecord.saveInTx(((SyncResponse) response).getData().getComplaints().get(i).getComplaintsPictures());

                if (((SyncResponse) response).getData().getComplaints().get(i).getAssignments() != null) {
                    SugarRecord.saveInTx(((SyncResponse) response).getData().getComplaints().get(i).getAssignments());


                    // For each assignment of the complaint, its after-picture list is saved in its
                    // own transaction, so a complaint with 2 assignments makes 2 more saveInTx
                    // calls.
                    for (int k = 0; k < ((SyncResponse) response).getData().getComplaints().get(i).getAssignments().size(); k++) {

                        SugarRecord.saveInTx(((SyncResponse) response).getData().getComplaints().get(i).getAssignments().get(k).getAfterPictures());
                    }
                }
            }

            SugarRecord.count(Complaint.class);
            SugarRecord.count(Complaint.class, "complaint_status=?",
                    new String[]{"Re-Opened"});
            SugarRecord.count(Complaint.class, "complaint_status=?",
                    new String[]{"Resolved"});
            SugarRecord.count(Complaint.class, "complaint_status=?",
                    new String[]{"In Progress"});
            // The five status values are matched by OR-ed equality tests, with one ? bound to each
            // array entry in order.
            SugarRecord.count(Complaint.class, "complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=? OR complaint_status=?",
                    new String[]{"Noted with Thanks", "Pending", "Regretted", "Irrelevant", "On-Hold"});
        }
    }

    @Override
    public void onFinish() {
        // Set after loadInBackground has finished its saves, so true means the last sync reached
        // this point.
        AppPreference.putBoolean(splashActivity, true, "app_sync");
        // Both the content area and the loader overlay are hidden before control passes to
        // checkVersionAndProceed.
        splashActivity.binding.llContent.setVisibility(View.GONE);
        splashActivity.binding.loaderBinding.container.setVisibility(View.GONE);
        splashActivity.checkVersionAndProceed();
    }
}
