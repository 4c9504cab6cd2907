/*
 * Holds one push notification payload as Gson-mapped public fields that Sugar ORM can also store
 * as a table row, with plain getters and setters over the same fields. Each field's JSON key comes
 * from its @SerializedName, so renaming a Java field leaves the wire format unchanged, but
 * changing the annotation does not.
 */
package syroro.dehleez.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Extending SugarRecord gives each instance an id and save and delete through Sugar ORM;
 * Serializable lets a whole notification be put into a Bundle or Intent as a serializable extra.
 */
public class PushNotification extends SugarRecord
        implements Serializable {

    @Expose
    @SerializedName("force_update")
    public boolean forceUpdate;

    @Expose
    @SerializedName("complaint_id")
    public int complaintId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("notification_type")
    public int notificationType;

    @Expose
    @SerializedName("show_notification")
    public boolean showNotification;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("compliant_object")
    public String complaintObject;

    /**
     * The creation date stays the raw string from the payload; nothing here parses it.
     */
    @Expose
    @SerializedName("created_date")
    public String dateTime;

    public int getComplaintId() {
        return complaintId;
    }

    public String getComplaintObject() {
        return complaintObject;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintObject(String complaintObject) {
        this.complaintObject = complaintObject;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
