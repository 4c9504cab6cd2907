/*
 * Server reply for complaints: the fields of ServerResponse plus the JSON "data" object, which
 * Gson parses into a ComplaintData, or leaves null when the key is absent.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

public class ComplaintsResponse extends ServerResponse
{
    @SerializedName("data")
    @Expose
    public ComplaintData data;

    public ComplaintData getData()
    {
        return data;
    }

    public void setData(ComplaintData data)
    {
        this.data = data;
    }
}
