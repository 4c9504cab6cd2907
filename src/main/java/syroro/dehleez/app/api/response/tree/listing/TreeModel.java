/*
 * Carries one activity record as read from the server's JSON and as stored on the device: Gson
 * fills the annotated public fields by their JSON keys, and extending SugarRecord lets Sugar ORM
 * save and reload the same object as a table row. Most ids, times and coordinates are kept as the
 * raw strings the reply sends, and fields whose JSON type can vary are typed Object. The accessors
 * only read or write single fields with no checks or conversion, so any parsing is left to the
 * callers.
 */
package syroro.dehleez.app.api.response.tree.listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

public class TreeModel extends SugarRecord implements Serializable {
    
    /**
     * Used only by Java serialization; Gson leaves static fields out by default, so it never shows
     * up in the JSON.
     */
    public final static long serialVersionUID = 8939105769459119041L;
    /**
     * Pictures of this activity from "activities_pictures"; null until Gson sees that key or
     * setTreePictures is called, since the full constructor does not set it.
     */
    @SerializedName("activities_pictures")
    @Expose
    public List<TreePicture> treePictures = null;
    /**
     * Kept as a String even though the add reply's Data types activity_id as Integer, so compare
     * ids as strings with equals, not with ==.
     */
    @SerializedName("activity_id")
    @Expose
    public String activityId;
    @SerializedName("activity_type_id")
    @Expose
    public String activityTypeId;
    @SerializedName("activity_subtype_id")
    @Expose
    public String activitySubtypeId;
    /**
     * Typed Object so Gson takes whatever JSON arrives: a string stays a String, any number
     * becomes a Double, an object becomes a map and JSON null leaves null; e.g. 7 arrives as 7.0.
     */
    @SerializedName("activity_department_id")
    @Expose
    public Object activityDepartmentId;
    @SerializedName("activity_district_id")
    @Expose
    public String activityDistrictId;
    @SerializedName("activity_tehsil_id")
    @Expose
    public String activityTehsilId;
    @SerializedName("activity_location")
    @Expose
    public String activityLocation;
    @SerializedName("activity_detail")
    @Expose
    public String activityDetail;
    /**
     * Like activityDepartmentId, these three Object fields hold whatever JSON type arrives, so
     * readers need instanceof checks before casting.
     */
    @SerializedName("activity_input_value_1")
    @Expose
    public Object activityInputValue1;
    @SerializedName("activity_input_value_2")
    @Expose
    public Object activityInputValue2;
    @SerializedName("activity_input_selected_radio")
    @Expose
    public Object activityInputSelectedRadio;
    @SerializedName("activity_user_id")
    @Expose
    public String activityUserId;
    /**
     * Date-times and coordinates are plain strings with no parsing here; each lat-long pair is a
     * single string, so splitting it into latitude and longitude is up to the caller.
     */
    @SerializedName("activity_start_date_time")
    @Expose
    public String activityStartDateTime;
    @SerializedName("activity_start_lat_long")
    @Expose
    public String activityStartLatLong;
    @SerializedName("activity_end_date_time")
    @Expose
    public String activityEndDateTime;
    @SerializedName("activity_end_lat_long")
    @Expose
    public String activityEndLatLong;
    /**
     * activityStatus and activityStatusId are separate fields filled independently, so nothing
     * here keeps the text and the id in step.
     */
    @SerializedName("activity_status")
    @Expose
    public String activityStatus;
    @SerializedName("activity_status_id")
    @Expose
    public String activityStatusId;
    @SerializedName("activity_status_detail")
    @Expose
    public Object activityStatusDetail;
    @SerializedName("activity_on_off")
    @Expose
    public String activityOnOff;
    @SerializedName("activity_tree_type_id")
    @Expose
    public String activityTreeTypeId;
    @SerializedName("activity_tree_type_other")
    @Expose
    public String activityTreeTypeOther;
    /**
     * Object like the other loosely typed fields, whereas treeTypeNameEng, districtName and
     * tehsilName below are plain Strings.
     */
    @SerializedName("activity_type_name")
    @Expose
    public Object activityTypeName;
    /**
     * Names sent alongside activityTreeTypeId, activityDistrictId and activityTehsilId; they are
     * separate fields, so changing an id through its setter leaves the matching name as it was.
     */
    @SerializedName("tree_type_name_eng")
    @Expose
    public String treeTypeNameEng;
    @SerializedName("district_name")
    @Expose
    public String districtName;
    @SerializedName("tehsil_name")
    @Expose
    public String tehsilName;

    /**
     * No-arg constructor that Gson uses before filling fields and that Sugar ORM needs to rebuild
     * records read from its table; it leaves every field null.
     */
    public TreeModel() {
    }

    /**
     * Copies each of its 26 arguments into the field of the same name; treePictures is not a
     * parameter and stays null.
     */
    public TreeModel(String activityId, String activityTypeId, String activitySubtypeId, Object activityDepartmentId,
                     String activityDistrictId, String activityTehsilId, String activityLocation, String activityDetail,
                     Object activityInputValue1, Object activityInputValue2, Object activityInputSelectedRadio,
                     String activityUserId, String activityStartDateTime, String activityStartLatLong,
                     String activityEndDateTime, String activityEndLatLong, String activityStatus,
                     String activityStatusId, Object activityStatusDetail, String activityOnOff,
                     String activityTreeTypeId, String activityTreeTypeOther, Object activityTypeName,
                     String treeTypeNameEng, String districtName, String tehsilName) {
        // Runs SugarRecord's constructor first; the explicit call behaves the same as the implicit
        // one.
        super();
        this.activityId = activityId;
        this.activityTypeId = activityTypeId;
        this.activitySubtypeId = activitySubtypeId;
        this.activityDepartmentId = activityDepartmentId;
        this.activityDistrictId = activityDistrictId;
        this.activityTehsilId = activityTehsilId;
        this.activityLocation = activityLocation;
        this.activityDetail = activityDetail;
        this.activityInputValue1 = activityInputValue1;
        this.activityInputValue2 = activityInputValue2;
        this.activityInputSelectedRadio = activityInputSelectedRadio;
        this.activityUserId = activityUserId;
        this.activityStartDateTime = activityStartDateTime;
        this.activityStartLatLong = activityStartLatLong;
        this.activityEndDateTime = activityEndDateTime;
        this.activityEndLatLong = activityEndLatLong;
        this.activityStatus = activityStatus;
        this.activityStatusId = activityStatusId;
        this.activityStatusDetail = activityStatusDetail;
        this.activityOnOff = activityOnOff;
        this.activityTreeTypeId = activityTreeTypeId;
        this.activityTreeTypeOther = activityTreeTypeOther;
        this.activityTypeName = activityTypeName;
        this.treeTypeNameEng = treeTypeNameEng;
        this.districtName = districtName;
        this.tehsilName = tehsilName;
    }

    /**
     * Returns the raw Object Gson produced, so a numeric department id comes back as a Double such
     * as 3.0 rather than an Integer.
     */
    public Object getActivityDepartmentId() {
        return activityDepartmentId;
    }

    public String getActivityDetail() {
        return activityDetail;
    }

    public String getActivityDistrictId() {
        return activityDistrictId;
    }

    public String getActivityEndDateTime() {
        return activityEndDateTime;
    }

    public String getActivityEndLatLong() {
        return activityEndLatLong;
    }

    public String getActivityId() {
        return activityId;
    }

    /**
     * Returns whatever JSON type arrived; check with instanceof before casting, since a String, a
     * Double, a map or null are all possible.
     */
    public Object getActivityInputSelectedRadio() {
        return activityInputSelectedRadio;
    }

    public Object getActivityInputValue1() {
        return activityInputValue1;
    }

    public Object getActivityInputValue2() {
        return activityInputValue2;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public String getActivityOnOff() {
        return activityOnOff;
    }

    public String getActivityStartDateTime() {
        return activityStartDateTime;
    }

    public String getActivityStartLatLong() {
        return activityStartLatLong;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    /**
     * Object like the other loose fields; a JSON null here leaves it null.
     */
    public Object getActivityStatusDetail() {
        return activityStatusDetail;
    }

    public String getActivityStatusId() {
        return activityStatusId;
    }

    public String getActivitySubtypeId() {
        return activitySubtypeId;
    }

    public String getActivityTehsilId() {
        return activityTehsilId;
    }

    public String getActivityTreeTypeId() {
        return activityTreeTypeId;
    }

    public String getActivityTreeTypeOther() {
        return activityTreeTypeOther;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public Object getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityUserId() {
        return activityUserId;
    }
    
    public String getDistrictName() {
        return districtName;
    }
    

    public String getTehsilName() {
        return tehsilName;
    }

    /**
     * Returns the field itself, not a copy, so changes made to the returned list show up in this
     * record.
     */
    public List<TreePicture> getTreePictures() {
        return treePictures;
    }
    
    public String getTreeTypeNameEng() {
        return treeTypeNameEng;
    }

    /**
     * Accepts any Object, so a value of a type Gson would not produce can be stored here and is
     * later serialized as given.
     */
    public void setActivityDepartmentId(Object activityDepartmentId) {
        this.activityDepartmentId = activityDepartmentId;
    }

    public void setActivityDetail(String activityDetail) {
        this.activityDetail = activityDetail;
    }

    public void setActivityDistrictId(String activityDistrictId) {
        this.activityDistrictId = activityDistrictId;
    }

    public void setActivityEndDateTime(String activityEndDateTime) {
        this.activityEndDateTime = activityEndDateTime;
    }

    public void setActivityEndLatLong(String activityEndLatLong) {
        this.activityEndLatLong = activityEndLatLong;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityInputSelectedRadio(Object activityInputSelectedRadio) {
        this.activityInputSelectedRadio = activityInputSelectedRadio;
    }

    public void setActivityInputValue1(Object activityInputValue1) {
        this.activityInputValue1 = activityInputValue1;
    }

    public void setActivityInputValue2(Object activityInputValue2) {
        this.activityInputValue2 = activityInputValue2;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public void setActivityOnOff(String activityOnOff) {
        this.activityOnOff = activityOnOff;
    }

    public void setActivityStartDateTime(String activityStartDateTime) {
        this.activityStartDateTime = activityStartDateTime;
    }

    public void setActivityStartLatLong(String activityStartLatLong) {
        this.activityStartLatLong = activityStartLatLong;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityStatusDetail(Object activityStatusDetail) {
        this.activityStatusDetail = activityStatusDetail;
    }

    public void setActivityStatusId(String activityStatusId) {
        this.activityStatusId = activityStatusId;
    }

    public void setActivitySubtypeId(String activitySubtypeId) {
        this.activitySubtypeId = activitySubtypeId;
    }

    public void setActivityTehsilId(String activityTehsilId) {
        this.activityTehsilId = activityTehsilId;
    }

    public void setActivityTreeTypeId(String activityTreeTypeId) {
        this.activityTreeTypeId = activityTreeTypeId;
    }

    public void setActivityTreeTypeOther(String activityTreeTypeOther) {
        this.activityTreeTypeOther = activityTreeTypeOther;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public void setActivityTypeName(Object activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setActivityUserId(String activityUserId) {
        this.activityUserId = activityUserId;
    }
    
    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
    
    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }
    
    /**
     * Replaces the picture list reference; the list passed in is kept, not copied, so later edits
     * to it affect this record.
     */
    public void setTreePictures(List<TreePicture> treePictures) {
        this.treePictures = treePictures;
    }
    
    public void setTreeTypeNameEng(String treeTypeNameEng) {
        this.treeTypeNameEng = treeTypeNameEng;
    }
}
