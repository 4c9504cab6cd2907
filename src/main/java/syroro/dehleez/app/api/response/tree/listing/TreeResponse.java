/*
 * ServerResponse plus the data object of a tree listing reply; Data here is the class from this
 * listing package.
 */
package syroro.dehleez.app.api.response.tree.listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

public class TreeResponse extends ServerResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }
}
