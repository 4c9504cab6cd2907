/*
 * Complaint record at the root of a nested structure. From one JSON object, Gson fills its text
 * fields, its complaints_pictures list and its assignments list, where each assignment holds its
 * own AfterPicture list. It extends SugarRecord so it can be saved locally, and AddComplaintData
 * holds one under its complaints key. Every non-list field is a String kept as sent. There is no
 * serialVersionUID, so Java derives one from the class shape, and changing the class makes earlier
 * serialized copies unreadable. Java supplies the public empty constructor that Gson and Sugar ORM
 * use.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

/**
 * A complaint with its assignments and pictures
 */
public class Complaint extends SugarRecord implements Serializable {
    /**
     * Has no initializer, unlike complaintsPictures below, but both start null all the same; an
     * absent key leaves either list null, not empty.
     */
    @Expose
    @SerializedName("assignments")
    public List<Assignments> assignments;
    /**
     * Gson builds one ComplaintsPicture per entry of the array.
     */
    @Expose
    @SerializedName("complaints_pictures")
    public List<ComplaintsPicture> complaintsPictures = null;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    /**
     * complaintAddress and complaintLatLong are separate strings; nothing here derives one from
     * the other or checks that they agree.
     */
    @Expose
    @SerializedName("complaint_address")
    public String complaintAddress;
    /**
     * Category and subcategory ids are stored beside categoryName and subcategoryName, and nothing
     * here checks the pairs against each other.
     */
    @Expose
    @SerializedName("complaint_category_id")
    public String complaintCategoryId;
    /**
     * The created time, updated time and complaint date stay as server strings; none is parsed, so
     * sorting them as text matches time order only if the server's format does.
     */
    @Expose
    @SerializedName("complaint_created_datetime")
    public String complaintCreatedDatetime;
    @Expose
    @SerializedName("complaint_date")
    public String complaintDate;
    @Expose
    @SerializedName("complaint_district_id")
    public String complaintDistrictId;
    /**
     * The JSON key is spelled compalint while the field says complaint. The key must stay as the
     * server sends it, or Gson leaves the field null, and the next field's key uses the same
     * spelling.
     */
    @Expose
    @SerializedName("compalint_feedback")
    public String complaintFeedback;
    @Expose
    @SerializedName("compalint_feedback_submitted_by")
    public String complaintFeedbackSubmittedBy;
    /**
     * Comes from the JSON and is separate from the row id SugarRecord assigns on save.
     */
    @Expose
    @SerializedName("complaint_id")
    public String complaintId;
    /**
     * Kept as a String even though the name reads as a yes/no value; nothing here converts it.
     */
    @Expose
    @SerializedName("complaint_is_suggestion")
    public String complaintIsSuggestion;
    @Expose
    @SerializedName("complaint_lat_long")
    public String complaintLatLong;
    /**
     * AddComplaintData also carries a complaint_no of its own next to the Complaint it holds.
     */
    @Expose
    @SerializedName("complaint_no")
    public String complaintNo;
    @Expose
    @SerializedName("complaint_question")
    public String complaintQuestion;
    /**
     * Kept separately from each assignment's complaintStatusName; nothing here keeps the two in
     * step.
     */
    @Expose
    @SerializedName("complaint_status")
    public String complaintStatus;
    @Expose
    @SerializedName("complaint_subcategory_id")
    public String complaintSubcategoryId;
    @Expose
    @SerializedName("complaint_submitted_by")
    public String complaintSubmittedBy;
    @Expose
    @SerializedName("complaint_tehsil_id")
    public String complaintTehsilId;
    @Expose
    @SerializedName("complaint_updated_datetime")
    public String complaintUpdatedDatetime;
    @Expose
    @SerializedName("complaint_user_id")
    public String complaintUserId;
    /**
     * districtName and tehsilName arrive in the same reply beside complaintDistrictId and
     * complaintTehsilId rather than being looked up.
     */
    @Expose
    @SerializedName("district_name")
    public String districtName;
    @Expose
    @SerializedName("subcategory_name")
    public String subcategoryName;
    @Expose
    @SerializedName("tehsil_name")
    public String tehsilName;

    /**
     * Returns the held list itself, not a copy.
     */
    public List<Assignments> getAssignments() {
        return assignments;
    }

    public void setAssignments(List<Assignments> assignments) {
        this.assignments = assignments;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getComplaintAddress() {
        return complaintAddress;
    }

    public void setComplaintAddress(String complaintAddress) {
        this.complaintAddress = complaintAddress;
    }

    public String getComplaintCategoryId() {
        return complaintCategoryId;
    }

    public void setComplaintCategoryId(String complaintCategoryId) {
        this.complaintCategoryId = complaintCategoryId;
    }

    public String getComplaintCreatedDatetime() {
        return complaintCreatedDatetime;
    }

    public void setComplaintCreatedDatetime(String complaintCreatedDatetime) {
        this.complaintCreatedDatetime = complaintCreatedDatetime;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public String getComplaintDistrictId() {
        return complaintDistrictId;
    }

    public void setComplaintDistrictId(String complaintDistrictId) {
        this.complaintDistrictId = complaintDistrictId;
    }

    public String getComplaintFeedback() {
        return complaintFeedback;
    }

    public void setComplaintFeedback(String complaintFeedback) {
        this.complaintFeedback = complaintFeedback;
    }

    public String getComplaintFeedbackSubmittedBy() {
        return complaintFeedbackSubmittedBy;
    }

    public void setComplaintFeedbackSubmittedBy(String complaintFeedbackSubmittedBy) {
        this.complaintFeedbackSubmittedBy = complaintFeedbackSubmittedBy;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintIsSuggestion() {
        return complaintIsSuggestion;
    }

    public void setComplaintIsSuggestion(String complaintIsSuggestion) {
        this.complaintIsSuggestion = complaintIsSuggestion;
    }

    public String getComplaintLatLong() {
        return complaintLatLong;
    }

    public void setComplaintLatLong(String complaintLatLong) {
        this.complaintLatLong = complaintLatLong;
    }

    public String getComplaintNo() {
        return complaintNo;
    }

    public void setComplaintNo(String complaintNo) {
        this.complaintNo = complaintNo;
    }

    public String getComplaintQuestion() {
        return complaintQuestion;
    }

    public void setComplaintQuestion(String complaintQuestion) {
        this.complaintQuestion = complaintQuestion;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintSubcategoryId() {
        return complaintSubcategoryId;
    }

    public void setComplaintSubcategoryId(String complaintSubcategoryId) {
        this.complaintSubcategoryId = complaintSubcategoryId;
    }

    public String getComplaintSubmittedBy() {
        return complaintSubmittedBy;
    }

    public void setComplaintSubmittedBy(String complaintSubmittedBy) {
        this.complaintSubmittedBy = complaintSubmittedBy;
    }

    public String getComplaintTehsilId() {
        return complaintTehsilId;
    }

    public void setComplaintTehsilId(String complaintTehsilId) {
        this.complaintTehsilId = complaintTehsilId;
    }

    public String getComplaintUpdatedDatetime() {
        return complaintUpdatedDatetime;
    }

    public void setComplaintUpdatedDatetime(String complaintUpdatedDatetime) {
        this.complaintUpdatedDatetime = complaintUpdatedDatetime;
    }

    public String getComplaintUserId() {
        return complaintUserId;
    }

    public void setComplaintUserId(String complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    public List<ComplaintsPicture> getComplaintsPictures() {
        return complaintsPictures;
    }

    public void setComplaintsPictures(List<ComplaintsPicture> complaintsPictures) {
        this.complaintsPictures = complaintsPictures;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }
}
