/*
 * Reply body whose data key holds a JSON array of AwazComplaint objects; Gson reads it together
 * with the envelope fields inherited from ServerResponse.
 */
package syroro.dehleez.app.api.response.awazcomplaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import syroro.dehleez.app.api.response.ServerResponse;

/**
 * Response body holding a list of {@link AwazComplaint}
 */
public class AwazComplaintResponse extends ServerResponse implements Serializable {

    /**
     * Null, not empty, when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    public List<AwazComplaint> data = null;

    public List<AwazComplaint> getData() {
        return data;
    }

    public void setData(List<AwazComplaint> data) {
        this.data = data;
    }

}
