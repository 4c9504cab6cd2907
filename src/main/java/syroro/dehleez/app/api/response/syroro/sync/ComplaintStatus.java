/*
 * One complaint status from the sync data, with an id, name, order and enabled flag all held as
 * strings, parsed by Gson and storable with Sugar ORM.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class ComplaintStatus extends SugarRecord implements Serializable
{
    /**
     * A fixed serialization id; changing it breaks reading instances serialized with the current
     * value.
     */
    public final static long serialVersionUID = -6053427398831360562L;

    @SerializedName("complaint_status_id")
    @Expose
    public String complaintStatusId;

    @SerializedName("complaint_status_name")
    @Expose
    public String complaintStatusName;

    /**
     * The order is a String, so sorting on it directly is by text, which puts "10" before "2".
     * Numeric order needs parsing first, and Integer.parseInt throws on null or non-numeric text.
     */
    @SerializedName("complaint_status_order")
    @Expose
    public String complaintStatusOrder;

    /**
     * Enabled flag kept as the server's text, so filtering on it means comparing strings and
     * guarding for null.
     */
    @SerializedName("complaint_status_enabled")
    @Expose
    public String complaintStatusEnabled;

    /**
     * No args constructor for use in serialization
     *
     */
    public ComplaintStatus()
    {
    }

    /**
     * Builds a status from all four values at once; it is not stored until save is called.
     */
    public ComplaintStatus(String complaintStatusId, String complaintStatusName, String complaintStatusOrder, String complaintStatusEnabled) {
        super();
        this.complaintStatusId = complaintStatusId;
        this.complaintStatusName = complaintStatusName;
        this.complaintStatusOrder = complaintStatusOrder;
        this.complaintStatusEnabled = complaintStatusEnabled;
    }

    public String getComplaintStatusEnabled() {
        return complaintStatusEnabled;
    }

    public String getComplaintStatusId() {
        return complaintStatusId;
    }

    public String getComplaintStatusName() {
        return complaintStatusName;
    }

    public String getComplaintStatusOrder() {
        return complaintStatusOrder;
    }

    public void setComplaintStatusEnabled(String complaintStatusEnabled) {
        this.complaintStatusEnabled = complaintStatusEnabled;
    }

    public void setComplaintStatusId(String complaintStatusId) {
        this.complaintStatusId = complaintStatusId;
    }

    public void setComplaintStatusName(String complaintStatusName) {
        this.complaintStatusName = complaintStatusName;
    }

    public void setComplaintStatusOrder(String complaintStatusOrder) {
        this.complaintStatusOrder = complaintStatusOrder;
    }
}
