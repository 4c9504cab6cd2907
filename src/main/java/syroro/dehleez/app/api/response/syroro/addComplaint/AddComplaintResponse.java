/*
 * ServerResponse whose data key holds a single AddComplaintData object rather than a list.
 */
package syroro.dehleez.app.api.response.syroro.addComplaint;

import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

/**
 * Response to adding a complaint
 */
public class AddComplaintResponse extends ServerResponse {

    @SerializedName("data")
    public AddComplaintData mData;

    public AddComplaintData getData() {
        return mData;
    }

    public void setData(AddComplaintData data) {
        this.mData = data;
    }

}
