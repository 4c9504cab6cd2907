/*
 * Gson reply that adds a single SyncData object, read from the JSON key "data", to the fields
 * ServerResponse already carries.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

public class SyncResponse extends ServerResponse {

    @SerializedName("data")
    public SyncData mData;

    public SyncData getData() {
        return mData;
    }

    public void setData(SyncData data) {
        mData = data;
    }
}
