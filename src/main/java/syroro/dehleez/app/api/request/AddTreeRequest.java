/*
 * Holds one tree activity submission for Gson, and each public field's SerializedName ties it to a
 * server JSON key. Those keys, not the Java names, shape the request body. The method, admin and
 * category fields each have two accessor pairs, one with the m prefix, that read and write the
 * same field, so either pair can be used.
 */
package syroro.dehleez.app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddTreeRequest {

    @SerializedName("method")
    public String mMethod;
    @SerializedName("admin_id")
    public String mAdminId;
    /**
     * Unlike the activity_ ids, this key keeps the complaint_ prefix, the same key name a
     * complaint submission uses.
     */
    @SerializedName("complaint_category_id")
    public String mComplaintCategoryId;
    @SerializedName("activity_type_id")
    public String mActivityTypeId;
    @SerializedName("activity_district_id")
    public String mActivityDistrictId;
    @SerializedName("activity_tehsil_id")
    public String mActivityTehsilId;
    @SerializedName("activity_detail")
    public String mActivityDetail;
    /**
     * The before pictures reuse ComplaintEvidence, so each entry serializes as an object with a
     * single image key.
     */
    @SerializedName("activity_before_pictures")
    public List<ComplaintEvidence> mActivityBeforePictures;
    @SerializedName("activity_tree_type_id")
    public String mActivityTreeTypeId;
    /**
     * Sent beside the tree type id under a separate key, so a request can carry either value, both
     * or neither.
     */
    @SerializedName("activity_tree_type_other")
    public String mActivityTreeTypeOther;
    /**
     * This field's Java name equals its JSON key, and its accessors keep the underscores.
     */
    @SerializedName("activity_start_lat_long")
    public String activity_start_lat_long;
    /**
     * Kept apart from the start lat-long key, so a location text and coordinates travel under
     * different keys.
     */
    @SerializedName("activity_location")
    public String mActivityLocation;
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("version_code")
    public String versionCode;

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    /**
     * A second accessor pair for the same field as getMethod and setMethod, so a value set through
     * one pair is read back through the other.
     */
    public String getmMethod() {
        return mMethod;
    }

    public void setmMethod(String mMethod) {
        this.mMethod = mMethod;
    }

    public String getAdminId() {
        return mAdminId;
    }

    public void setAdminId(String adminId) {
        mAdminId = adminId;
    }

    public String getmAdminId() {
        return mAdminId;
    }

    public void setmAdminId(String mAdminId) {
        this.mAdminId = mAdminId;
    }

    public String getComplaintCategoryId() {
        return mComplaintCategoryId;
    }

    public void setComplaintCategoryId(String complaintCategoryId) {
        mComplaintCategoryId = complaintCategoryId;
    }

    public String getmComplaintCategoryId() {
        return mComplaintCategoryId;
    }

    public void setmComplaintCategoryId(String mComplaintCategoryId) {
        this.mComplaintCategoryId = mComplaintCategoryId;
    }

    public String getmActivityTypeId() {
        return mActivityTypeId;
    }

    public void setmActivityTypeId(String mActivityTypeId) {
        this.mActivityTypeId = mActivityTypeId;
    }

    public String getmActivityDistrictId() {
        return mActivityDistrictId;
    }

    public void setmActivityDistrictId(String mActivityDistrictId) {
        this.mActivityDistrictId = mActivityDistrictId;
    }

    public String getmActivityTehsilId() {
        return mActivityTehsilId;
    }

    public void setmActivityTehsilId(String mActivityTehsilId) {
        this.mActivityTehsilId = mActivityTehsilId;
    }

    public String getmActivityDetail() {
        return mActivityDetail;
    }

    public void setmActivityDetail(String mActivityDetail) {
        this.mActivityDetail = mActivityDetail;
    }

    public List<ComplaintEvidence> getmActivityBeforePictures() {
        return mActivityBeforePictures;
    }

    public void setmActivityBeforePictures(List<ComplaintEvidence> mActivityBeforePictures) {
        this.mActivityBeforePictures = mActivityBeforePictures;
    }

    public String getmActivityTreeTypeId() {
        return mActivityTreeTypeId;
    }

    public void setmActivityTreeTypeId(String mActivityTreeTypeId) {
        this.mActivityTreeTypeId = mActivityTreeTypeId;
    }

    public String getmActivityTreeTypeOther() {
        return mActivityTreeTypeOther;
    }

    public void setmActivityTreeTypeOther(String mActivityTreeTypeOther) {
        this.mActivityTreeTypeOther = mActivityTreeTypeOther;
    }

    /**
     * These accessors pass values straight through with no checks, so null or empty values reach
     * the body unless Gson drops the nulls.
     */
    public String getActivity_start_lat_long() {
        return activity_start_lat_long;
    }

    public void setActivity_start_lat_long(String activity_start_lat_long) {
        this.activity_start_lat_long = activity_start_lat_long;
    }

    public String getmActivityLocation() {
        return mActivityLocation;
    }

    public void setmActivityLocation(String mActivityLocation) {
        this.mActivityLocation = mActivityLocation;
    }

    /**
     * The device fields have only these plain accessors, with no m-prefixed pair.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
