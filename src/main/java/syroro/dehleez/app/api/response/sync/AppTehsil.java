/*
 * Maps one tehsil entry of the sync response to a Sugar ORM record: Gson fills the fields from the
 * @SerializedName keys, and SugarRecord saves them. A tehsil carries a numeric district key in
 * tehDistrictIdfk and, when the server nests it, a full AppDistrict object in district. Nothing
 * here keeps those two in step. The accessors only copy fields, and toString yields the tehsil
 * name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class AppTehsil extends SugarRecord implements Serializable
{

    @SerializedName("teh_id")
    @Expose
    public Integer tehId;
    @SerializedName("teh_name")
    @Expose
    public String tehName;
    @SerializedName("t_name_urdu")
    @Expose
    public String tNameUrdu;
    @SerializedName("teh_district_idfk")
    @Expose
    public Integer tehDistrictIdfk;
    /**
     * tehIsActive is an Integer, while Department and Designation keep isActive as a String. The
     * same check must therefore use a different type in each class: for example,
     * Integer.valueOf(1).equals("1") is false.
     */
    @SerializedName("teh_is_active")
    @Expose
    public Integer tehIsActive;
    /**
     * The timestamps are kept as the raw strings from the JSON, with no parsing or time zone
     * handling.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: null stays null, a
     * string becomes String, a number becomes Double and an object becomes a map.
     */
    @SerializedName("deleted_at")
    @Expose
    public Object deletedAt;
    /**
     * Holds the nested district from the same JSON entry. It is null when the server omits the
     * key, and then only tehDistrictIdfk links the tehsil to a district.
     */
    @SerializedName("district")
    @Expose
    public AppDistrict district;

    /**
     * Kept for Sugar ORM and Gson, which both build instances through a no-argument constructor.
     */
    public AppTehsil() {
    }

    /**
     * Sets all nine fields by position. The district argument is stored as the same object that
     * was passed in.
     */
    public AppTehsil(Integer tehId, String tehName, String tNameUrdu, Integer tehDistrictIdfk, Integer tehIsActive, String createdAt, String updatedAt, Object deletedAt, AppDistrict district) {
        super();
        this.tehId = tehId;
        this.tehName = tehName;
        this.tNameUrdu = tNameUrdu;
        this.tehDistrictIdfk = tehDistrictIdfk;
        this.tehIsActive = tehIsActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.district = district;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @return
     *     The deletedAt
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    /**
     * 
     * @return
     *     The district
     */
    public AppDistrict getDistrict() {
        return district;
    }

    /**
     * 
     * @return
     *     The tehDistrictIdfk
     */
    public Integer getTehDistrictIdfk() {
        return tehDistrictIdfk;
    }

    /**
     * 
     * @return
     *     The tehId
     */
    public Integer getTehId() {
        return tehId;
    }

    /**
     * 
     * @return
     *     The tehIsActive
     */
    public Integer getTehIsActive() {
        return tehIsActive;
    }

    /**
     * 
     * @return
     *     The tehName
     */
    public String getTehName() {
        return tehName;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @return
     *     The tNameUrdu
     */
    public String gettNameUrdu() {
        // The accessor keeps the field's lowercase t, so it is named gettNameUrdu, not
        // getTNameUrdu.
        return tNameUrdu;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @param deletedAt
     *     The deleted_at
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * 
     * @param district
     *     The district
     */
    public void setDistrict(AppDistrict district) {
        this.district = district;
    }

    /**
     * 
     * @param tehDistrictIdfk
     *     The teh_district_idfk
     */
    public void setTehDistrictIdfk(Integer tehDistrictIdfk) {
        this.tehDistrictIdfk = tehDistrictIdfk;
    }

    /**
     * 
     * @param tehId
     *     The teh_id
     */
    public void setTehId(Integer tehId) {
        this.tehId = tehId;
    }

    /**
     * 
     * @param tehIsActive
     *     The teh_is_active
     */
    public void setTehIsActive(Integer tehIsActive) {
        this.tehIsActive = tehIsActive;
    }

    /**
     * 
     * @param tehName
     *     The teh_name
     */
    public void setTehName(String tehName) {
        this.tehName = tehName;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @param tNameUrdu
     *     The t_name_urdu
     */
    public void settNameUrdu(String tNameUrdu) {
        this.tNameUrdu = tNameUrdu;
    }


    /**
     * Returns tehName, which is null when the key was missing from the JSON.
     */
    @Override
    public String toString() {
       return tehName;
    }
}
