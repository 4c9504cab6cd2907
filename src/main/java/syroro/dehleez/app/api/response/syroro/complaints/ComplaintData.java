/*
 * Gson model for the complaints array of a reply, which stays null when the key is absent. It is
 * Serializable, so it can be put into a Bundle or Intent.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplaintData implements Serializable {

    @SerializedName("complaints")
    @Expose
    public List<Complaint> complaints;

    public List<Complaint> getComplaints() {
        return complaints;
    }
}
