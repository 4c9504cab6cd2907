/*
 * Wraps the reply to adding an activity: Gson fills activityId from "activity_id" and activity
 * from the single object under "activities", and the getters and setters only read and write those
 * two public fields.
 */
package syroro.dehleez.app.api.response.tree.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import syroro.dehleez.app.api.response.tree.listing.TreeModel;

public class Data implements Serializable {

    public final static long serialVersionUID = 1401539985930464523L;
    /**
     * Typed Integer here, while TreeModel keeps activityId as a String, so matching the two needs
     * a conversion such as String.valueOf.
     */
    @SerializedName("activity_id")
    @Expose
    public Integer activityId;
    @SerializedName("activities")
    @Expose
    public TreeModel activity;

    public Data() {
    }

    public Data(Integer activityId, TreeModel activity) {
        super();
        this.activityId = activityId;
        this.activity = activity;
    }

    public TreeModel getActivity() {
        return activity;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivity(TreeModel activity) {
        this.activity = activity;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

}
