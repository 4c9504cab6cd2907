/*
 * Complaint record that Gson fills from a JSON object and that, through SugarRecord, can also be
 * stored in a local Sugar ORM table. AwazComplaintResponse carries a list of these under its data
 * key. Each JSON-mapped field is public and has a getter and setter that only read or write it.
 * The empty constructor serves Gson and Sugar, while the long one lets callers set most fields at
 * once.
 */
package syroro.dehleez.app.api.response.awazcomplaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Awaz complaint
 */
public class AwazComplaint extends SugarRecord implements Serializable {
    /**
     * Fixes the Java serialization version, so copies serialized by one build still read in
     * another while the fields stay compatible; changing the value makes older serialized copies
     * unreadable.
     */
    public static final long serialVersionUID = 2798149706555469212L;
    /**
     * Boxed Integer ids stay null when a key is missing rather than becoming 0, so callers that
     * unbox them must check first. This id is separate from the one SugarRecord keeps for the
     * local row.
     */
    @Expose
    @SerializedName("complaint_id")
    public Integer complaintId;
    @Expose
    @SerializedName("department_idfk")
    public Integer departmentIdfk;
    @Expose
    @SerializedName("designation_idfk")
    public Integer designationIdfk;
    @Expose
    @SerializedName("reference_number")
    public String referenceNumber;
    @Expose
    @SerializedName("officer_name")
    public String officerName;
    @Expose
    @SerializedName("complaint")
    public String complaint;
    @Expose
    @SerializedName("district_idfk")
    public Integer districtIdfk;
    /**
     * Unlike the other ids this one is a String; Gson accepts a JSON string here and also turns a
     * JSON number into its text.
     */
    @Expose
    @SerializedName("tehsil_idfk")
    public String tehsilIdfk;
    @Expose
    @SerializedName("police_station_idfk")
    public Integer policeStationIdfk;
    /**
     * The five name fields sit beside their matching ids. The long constructor does not set them,
     * so they stay null unless Gson or a setter fills them.
     */
    @Expose
    @SerializedName("department_name")
    public String departmentName;
    @Expose
    @SerializedName("designation_name")
    public String designationName;
    @Expose
    @SerializedName("district_name")
    public String districtName;
    @Expose
    @SerializedName("tehsil_name")
    public String tehsilName;
    @Expose
    @SerializedName("police_station_name")
    public String policeStationName;
    /**
     * Status is kept as the text sent; nothing here checks or maps its value.
     */
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("created_by")
    public Integer createdBy;
    @Expose
    @SerializedName("updated_by")
    public String updatedBy;
    /**
     * Timestamps stay as the server's strings and are not parsed here, so any date handling needs
     * its own parsing.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("deleted_at")
    public String deletedAt;
    /**
     * Declared as List<Object>, so Gson builds each element from the JSON alone: objects become
     * maps, numbers become Double and strings stay String. An absent key leaves the list null, not
     * empty.
     */
    @Expose
    @SerializedName("files")
    public List<Object> files = null;

    /**
     * Sets sixteen fields in parameter order, which is not declaration order; for example, status
     * comes straight after policeStationIdfk. The five name fields are left null.
     */
    public AwazComplaint(Integer complaintId, Integer departmentIdfk, Integer designationIdfk, String referenceNumber, String officerName, String complaint, Integer districtIdfk, String tehsilIdfk, Integer policeStationIdfk, String status, Integer createdBy, String updatedBy, String createdAt, String updatedAt, String deletedAt, List<Object> files) {
        this.complaintId = complaintId;
        this.departmentIdfk = departmentIdfk;
        this.designationIdfk = designationIdfk;
        this.referenceNumber = referenceNumber;
        this.officerName = officerName;
        this.complaint = complaint;
        this.districtIdfk = districtIdfk;
        this.tehsilIdfk = tehsilIdfk;
        this.policeStationIdfk = policeStationIdfk;
        this.status = status;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.files = files;
    }

    /**
     * Sugar ORM needs this empty constructor to build the rows it loads, and Gson uses it when
     * present, so field initializers run.
     */
    public AwazComplaint() {
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public Integer getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(Integer complaintId) {
        this.complaintId = complaintId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Integer getDepartmentIdfk() {
        return departmentIdfk;
    }

    public void setDepartmentIdfk(Integer departmentIdfk) {
        this.departmentIdfk = departmentIdfk;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getDesignationIdfk() {
        return designationIdfk;
    }

    public void setDesignationIdfk(Integer designationIdfk) {
        this.designationIdfk = designationIdfk;
    }

    public String getDesignationName() {
        return designationName;
    }

    public void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public Integer getDistrictIdfk() {
        return districtIdfk;
    }

    public void setDistrictIdfk(Integer districtIdfk) {
        this.districtIdfk = districtIdfk;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it reach this record.
     */
    public List<Object> getFiles() {
        return files;
    }

    public void setFiles(List<Object> files) {
        this.files = files;
    }

    public String getOfficerName() {
        return officerName;
    }

    public void setOfficerName(String officerName) {
        this.officerName = officerName;
    }

    public Integer getPoliceStationIdfk() {
        return policeStationIdfk;
    }

    public void setPoliceStationIdfk(Integer policeStationIdfk) {
        this.policeStationIdfk = policeStationIdfk;
    }

    public String getPoliceStationName() {
        return policeStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        this.policeStationName = policeStationName;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTehsilIdfk() {
        return tehsilIdfk;
    }

    public void setTehsilIdfk(String tehsilIdfk) {
        this.tehsilIdfk = tehsilIdfk;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
