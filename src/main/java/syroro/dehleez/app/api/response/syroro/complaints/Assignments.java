/*
 * One entry of a complaint's assignments array, filled by Gson and storable through SugarRecord.
 * It nests a list of AfterPicture records under after_pictures, so one Gson pass builds the
 * assignment and its pictures together. Every id, time and coordinate is a String kept as the
 * server sends it, and the getters and setters each only read or write one field.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Assignment of a {@link Complaint}
 */
public class Assignments extends SugarRecord implements Serializable {
    /**
     * Java serialization version; changing it makes older serialized copies unreadable.
     */
    public static final long serialVersionUID = 8430390177116043916L;
    /**
     * Null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("after_pictures")
    public List<AfterPicture> afterPictures = null;
    /**
     * A status label sent alongside kcaStatusId; nothing here checks the two against each other.
     */
    @Expose
    @SerializedName("complaint_status_name")
    public String complaintStatusName;
    @Expose
    @SerializedName("kca_action_datetime")
    public String kcaActionDatetime;
    /**
     * Both coordinates share one string, and nothing here splits or parses it.
     */
    @Expose
    @SerializedName("kca_action_lat_long")
    public String kcaActionLatLong;
    @Expose
    @SerializedName("kca_action_taken")
    public String kcaActionTaken;
    @Expose
    @SerializedName("kca_dr_id")
    public String kcaDrId;
    /**
     * kcaFeedback, kcaFeedbackSubmissionDatetime and kcaReasonId are not parameters of the long
     * constructor, so only Gson or their setters fill them.
     */
    @Expose
    @SerializedName("kca_feedback")
    public String kcaFeedback;
    @Expose
    @SerializedName("kca_feedback_submission_datetime")
    public String kcaFeedbackSubmissionDatetime;
    @Expose
    @SerializedName("kca_id")
    public String kcaId;
    @Expose
    @SerializedName("kca_reason_id")
    public String kcaReasonId;
    @Expose
    @SerializedName("kca_status_id")
    public String kcaStatusId;
    /**
     * The key must match the server's spelling exactly; changing this string stops the value from
     * being read. The field name is also the local table's column.
     */
    @Expose
    @SerializedName("kcs_compliant_id")
    public String kcsCompliantId;
    @Expose
    @SerializedName("kcs_user_id")
    public String kcsUserId;

    /**
     * Takes ten of the thirteen JSON fields in an order that differs from the declarations,
     * starting kcaId, kcsCompliantId, kcsUserId, kcaDrId. Nine of the parameters are Strings, so a
     * caller who follows field order instead would still compile but store values in the wrong
     * fields.
     */
    public Assignments(String kcaId, String kcsCompliantId, String kcsUserId, String kcaDrId, String kcaActionTaken, String kcaStatusId, String kcaActionLatLong, String kcaActionDatetime, String complaintStatusName, List<AfterPicture> afterPictures) {
        this.kcaId = kcaId;
        this.kcsCompliantId = kcsCompliantId;
        this.kcsUserId = kcsUserId;
        this.kcaDrId = kcaDrId;
        this.kcaActionTaken = kcaActionTaken;
        this.kcaStatusId = kcaStatusId;
        this.kcaActionLatLong = kcaActionLatLong;
        this.kcaActionDatetime = kcaActionDatetime;
        this.complaintStatusName = complaintStatusName;
        this.afterPictures = afterPictures;
    }

    /**
     * Sugar ORM needs this empty constructor to rebuild loaded rows, and Gson uses it when
     * present.
     */
    public Assignments() {
    }

    /**
     * Returns the held list itself, so changes made through it show up in this record.
     */
    public List<AfterPicture> getAfterPictures() {
        return afterPictures;
    }

    public String getComplaintStatusName() {
        return complaintStatusName;
    }

    public String getKcaActionDatetime() {
        return kcaActionDatetime;
    }

    public String getKcaActionLatLong() {
        return kcaActionLatLong;
    }

    public String getKcaActionTaken() {
        return kcaActionTaken;
    }

    public String getKcaDrId() {
        return kcaDrId;
    }

    public String getKcaFeedback() {
        return kcaFeedback;
    }

    public String getKcaFeedbackSubmissionDatetime() {
        return kcaFeedbackSubmissionDatetime;
    }

    public String getKcaId() {
        return kcaId;
    }

    public String getKcaReasonId() {
        return kcaReasonId;
    }

    public String getKcaStatusId() {
        return kcaStatusId;
    }

    public String getKcsCompliantId() {
        return kcsCompliantId;
    }

    public String getKcsUserId() {
        return kcsUserId;
    }

    public void setAfterPictures(List<AfterPicture> afterPictures) {
        this.afterPictures = afterPictures;
    }

    public void setComplaintStatusName(String complaintStatusName) {
        this.complaintStatusName = complaintStatusName;
    }

    public void setKcaActionDatetime(String kcaActionDatetime) {
        this.kcaActionDatetime = kcaActionDatetime;
    }

    public void setKcaActionLatLong(String kcaActionLatLong) {
        this.kcaActionLatLong = kcaActionLatLong;
    }

    public void setKcaActionTaken(String kcaActionTaken) {
        this.kcaActionTaken = kcaActionTaken;
    }

    public void setKcaDrId(String kcaDrId) {
        this.kcaDrId = kcaDrId;
    }

    public void setKcaFeedback(String kcaFeedback) {
        this.kcaFeedback = kcaFeedback;
    }

    public void setKcaFeedbackSubmissionDatetime(String kcaFeedbackSubmissionDatetime) {
        this.kcaFeedbackSubmissionDatetime = kcaFeedbackSubmissionDatetime;
    }

    public void setKcaId(String kcaId) {
        this.kcaId = kcaId;
    }

    public void setKcaReasonId(String kcaReasonId) {
        this.kcaReasonId = kcaReasonId;
    }

    public void setKcaStatusId(String kcaStatusId) {
        this.kcaStatusId = kcaStatusId;
    }

    public void setKcsCompliantId(String kcsCompliantId) {
        this.kcsCompliantId = kcsCompliantId;
    }

    public void setKcsUserId(String kcsUserId) {
        this.kcsUserId = kcsUserId;
    }
}
