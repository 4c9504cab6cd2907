/*
 * Collects the lookup lists a sync reply carries, one List per JSON key, filled by Gson when
 * SyncResponse is read. A key missing from the JSON leaves its list null rather than empty, so
 * each getter can return null. Getters hand back the stored list itself and setters keep the
 * reference they are given, so changes made through either side show up in this object.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.util.List;

import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.sync.CampaignTypes;
import syroro.dehleez.app.api.response.sync.PublicTypes;
import syroro.dehleez.app.api.response.sync.TreeTypes;

@SuppressWarnings("unused")
public class SyncData extends SugarRecord {

    /**
     * Unlike the lists further down, these three element types are imported from the
     * api.response.sync package.
     */
    @SerializedName("public_types")
    public List<PublicTypes> mPublicType;
    @SerializedName("campaign_types")
    public List<CampaignTypes> mCampaignType;
    @SerializedName("tree_types")
    public List<TreeTypes> mTreeType;
    public List<PublicTypes> getPublicType() {
        return mPublicType;
    }

    public void setPublicType(List<PublicTypes> publicType) {
        this.mPublicType = publicType;
    }

    public List<CampaignTypes> getCampaignType() {
        return mCampaignType;
    }

    public void setCampaignType(List<CampaignTypes> campaignType) {
        this.mCampaignType = campaignType;
    }

    public List<TreeTypes> getTreeType() {
        return mTreeType;
    }

    public void setTreeType(List<TreeTypes> treeType) {
        this.mTreeType = treeType;
    }

    @SerializedName("districts")
    public List<District> mDistricts;
    @SerializedName("tehsils")
    public List<Tehsil> mTehsils;
    @SerializedName("awaz_designations")
    public List<AwazDesignation> awazDesignations;
    @SerializedName("departments")
    public List<Department> departments;
    /**
     * Singular field name, plural JSON key: complaintStatus holds the whole complaint_statuses
     * list.
     */
    @SerializedName("complaint_statuses")
    public List<ComplaintStatus> complaintStatus;
    @SerializedName("types")
    public List<Type> mTypes;
    @SerializedName("subtypes")
    public List<Subtype> mSubtypes;
    /**
     * Complaint is imported from the complaints package, so full complaint records travel in the
     * same reply as the lookup tables.
     */
    @SerializedName("complaints")
    public List<Complaint> mComplaints;

    /**
     * Returns the same list object stored by Gson or setComplaints; modifying it changes this
     * SyncData.
     */
    public List<Complaint> getComplaints() {
        return mComplaints;
    }

    public void setComplaints(List<Complaint> complaints) {
        mComplaints = complaints;
    }

    public List<AwazDesignation> getAwazDesignations() {
        return awazDesignations;
    }

    public void setAwazDesignations(List<AwazDesignation> awazDesignations) {
        this.awazDesignations = awazDesignations;
    }

    public List<ComplaintStatus> getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(List<ComplaintStatus> complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public List<Type> getTypes() {
        return mTypes;
    }

    public void setTypes(List<Type> types) {
        mTypes = types;
    }

    public List<Subtype> getSubtypes() {
        return mSubtypes;
    }

    public void setSubtypes(List<Subtype> subtypes) {
        mSubtypes = subtypes;
    }

    public List<District> getDistricts() {
        return mDistricts;
    }

    public void setDistricts(List<District> districts) {
        mDistricts = districts;
    }

    public List<Tehsil> getTehsils() {
        return mTehsils;
    }

    public void setTehsils(List<Tehsil> tehsils) {
        mTehsils = tehsils;
    }
}
