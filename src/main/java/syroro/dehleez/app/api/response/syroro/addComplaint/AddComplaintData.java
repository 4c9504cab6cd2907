/*
 * Payload returned after adding a complaint: the complaint number plus the complaint record, read
 * by Gson and storable through SugarRecord.
 */
package syroro.dehleez.app.api.response.syroro.addComplaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import syroro.dehleez.app.api.response.syroro.complaints.Complaint;

public class AddComplaintData extends SugarRecord {

    @SerializedName("complaint_no")
    @Expose
    public String complaintNo;
    /**
     * The key is plural but the field holds one Complaint, so Gson needs a JSON object here, and
     * an array would fail to parse.
     */
    @SerializedName("complaints")
    @Expose
    public Complaint complaints;

    public String getComplaintNo() {
        return complaintNo;
    }

    public void setComplaintNo(String complaintNo) {
        this.complaintNo = complaintNo;
    }

    public Complaint getComplaint() {
        return complaints;
    }

    public void setComplaint(Complaint complaint) {
        this.complaints = complaint;
    }

}
