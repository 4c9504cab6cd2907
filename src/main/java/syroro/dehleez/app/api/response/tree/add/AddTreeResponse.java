/*
 * ServerResponse plus the data object of an add-tree reply; data stays null when the reply has no
 * data key.
 */
package syroro.dehleez.app.api.response.tree.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

public class AddTreeResponse extends ServerResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }
}
