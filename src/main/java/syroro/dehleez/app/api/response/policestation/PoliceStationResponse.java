/*
 * Gson-mapped reply that adds a list of police stations, read from the JSON key "data", to
 * whatever ServerResponse already carries.
 */
package syroro.dehleez.app.api.response.policestation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import syroro.dehleez.app.api.response.ServerResponse;

public class PoliceStationResponse extends ServerResponse implements Serializable {

    /**
     * Stays null when the reply lacks "data" or sends null for it, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<PoliceStations> data = null;

    /**
     * @return The data
     */
    public List<PoliceStations> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<PoliceStations> data) {
        this.data = data;
    }

}
