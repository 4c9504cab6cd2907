/*
 * Carries one complaint submission as public string fields plus a list of evidence images, and a
 * SerializedName annotation maps each field to its server JSON key. Every value, ids and
 * coordinates included, is a string. The getters and setters only read and write those fields, so
 * the class enforces no rules of its own.
 */
package syroro.dehleez.app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body for a complaint submission. The SerializedName strings fix the JSON keys the server
 * receives.
 */
public class AddComplaintRequest {

    /**
     * Declared as a string, so a yes/no value is sent as whatever text the caller sets.
     */
    @SerializedName("complaint_is_suggestion")
    public String mComplaintIsSuggestion;
    @SerializedName("admin_id")
    public String mAdminId;
    @SerializedName("complaint_subcategory_id")
    public String mComplaintSubcategoryId;
    @SerializedName("complaint_question")
    public String mComplaintQuestion;
    /**
     * The method key travels in the same body as the data fields.
     */
    @SerializedName("method")
    public String mMethod;
    /**
     * Tehsil, district, category and subcategory ids are strings, so numeric ids appear quoted in
     * the JSON.
     */
    @SerializedName("complaint_tehsil_id")
    public String mComplaintTehsilId;
    /**
     * Each ComplaintEvidence becomes an object with a single image key inside this array.
     */
    @SerializedName("complaint_evidence")
    public List<ComplaintEvidence> mComplaintEvidence;
    @SerializedName("complaint_address")
    public String mComplaintAddress;
    @SerializedName("complaint_category_id")
    public String mComplaintCategoryId;
    @SerializedName("complaint_district_id")
    public String mComplaintDistrictId;
    /**
     * Both coordinates share one string field, so whoever sets it decides their format and
     * separator.
     */
    @SerializedName("complaint_lat_long")
    public String mComplaintLatLong;
    /**
     * Whether the user agreed to show their number. The JSON key is complaint_is_show_number.
     */
    @SerializedName("complaint_is_show_number")
    public String shareNumber;
    /**
     * Device model, OS version and version code go out with each complaint as plain strings.
     */
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("version_code")
    public String versionCode;

    /**
     * These accessors touch only their own field and do no checking, so null or empty values pass
     * straight into the body, apart from Gson leaving null fields out by default.
     */
    public String getAdminId() {
        return mAdminId;
    }

    public void setAdminId(String adminId) {
        mAdminId = adminId;
    }

    public String getComplaintAddress() {
        return mComplaintAddress;
    }

    public void setComplaintAddress(String complaintAddress) {
        mComplaintAddress = complaintAddress;
    }

    public String getComplaintCategoryId() {
        return mComplaintCategoryId;
    }

    public void setComplaintCategoryId(String complaintCategoryId) {
        mComplaintCategoryId = complaintCategoryId;
    }

    public String getComplaintDistrictId() {
        return mComplaintDistrictId;
    }

    public void setComplaintDistrictId(String complaintDistrictId) {
        mComplaintDistrictId = complaintDistrictId;
    }

    public List<ComplaintEvidence> getComplaintEvidence() {
        return mComplaintEvidence;
    }

    public void setComplaintEvidence(List<ComplaintEvidence> complaintEvidence) {
        mComplaintEvidence = complaintEvidence;
    }

    public String getComplaintIsSuggestion() {
        return mComplaintIsSuggestion;
    }

    public void setComplaintIsSuggestion(String complaintIsSuggestion) {
        mComplaintIsSuggestion = complaintIsSuggestion;
    }

    public String getComplaintLatLong() {
        return mComplaintLatLong;
    }

    public void setComplaintLatLong(String complaintLatLong) {
        mComplaintLatLong = complaintLatLong;
    }

    public String getComplaintQuestion() {
        return mComplaintQuestion;
    }

    public void setComplaintQuestion(String complaintQuestion) {
        mComplaintQuestion = complaintQuestion;
    }

    public String getComplaintSubcategoryId() {
        return mComplaintSubcategoryId;
    }

    public void setComplaintSubcategoryId(String complaintSubcategoryId) {
        mComplaintSubcategoryId = complaintSubcategoryId;
    }

    public String getComplaintTehsilId() {
        return mComplaintTehsilId;
    }

    public void setComplaintTehsilId(String complaintTehsilId) {
        mComplaintTehsilId = complaintTehsilId;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
