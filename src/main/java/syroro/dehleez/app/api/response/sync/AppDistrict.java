/*
 * Maps one district entry of a JSON sync response to a Sugar ORM record. Gson fills the public
 * fields from the snake_case keys named in each @SerializedName, and the inherited SugarRecord
 * methods save and load the same fields as a row of a local table. The getters and setters only
 * read or write a single field and do no checks, so any field is null when the JSON leaves its key
 * out. Serializable lets a whole instance go through Java serialization, and toString gives the
 * English name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class AppDistrict extends SugarRecord implements Serializable
{

    /**
     * disId is the id sent by the server. It is a separate value from the row id that SugarRecord
     * assigns on save, so lookups by the server id must query this field.
     */
    @SerializedName("dis_id")
    @Expose
    public Integer disId;
    @SerializedName("dis_name")
    @Expose
    public String disName;
    @SerializedName("dist_name_eng")
    @Expose
    public String distNameEng;
    @SerializedName("dist_phone_number")
    @Expose
    public String distPhoneNumber;
    @SerializedName("dis_reg_id")
    @Expose
    public Integer disRegId;
    @SerializedName("dis_keyword")
    @Expose
    public String disKeyword;
    /**
     * The coordinates are kept as one raw string. Nothing here splits them into latitude and
     * longitude, so callers must parse the string themselves.
     */
    @SerializedName("dis_latlong")
    @Expose
    public String disLatlong;
    @SerializedName("dis_cro_district_id")
    @Expose
    public Integer disCroDistrictId;
    @SerializedName("cms_district_id")
    @Expose
    public Integer cmsDistrictId;
    /**
     * Fixes the Java serialization version of this class. Changing the number makes instances
     * serialized earlier fail to load with InvalidClassException.
     */
    public final static long serialVersionUID = 8894571425077898568L;

    /**
     * Sugar ORM needs a public no-argument constructor to rebuild records from rows, and Gson uses
     * it when parsing, so it must stay even though it is empty.
     */
    public AppDistrict() {
    }

    /**
     * Fills every mapped field by position. disRegId, disCroDistrictId and cmsDistrictId are all
     * Integer, so swapping two of them compiles without error.
     */
    public AppDistrict(Integer disId, String disName, String distNameEng, String distPhoneNumber, Integer disRegId, String disKeyword, String disLatlong, Integer disCroDistrictId, Integer cmsDistrictId) {
        super();
        this.disId = disId;
        this.disName = disName;
        this.distNameEng = distNameEng;
        this.distPhoneNumber = distPhoneNumber;
        this.disRegId = disRegId;
        this.disKeyword = disKeyword;
        this.disLatlong = disLatlong;
        this.disCroDistrictId = disCroDistrictId;
        this.cmsDistrictId = cmsDistrictId;
    }

    /**
     * 
     * @return
     *     The cmsDistrictId
     */
    public Integer getCmsDistrictId() {
        return cmsDistrictId;
    }

    /**
     * 
     * @return
     *     The disCroDistrictId
     */
    public Integer getDisCroDistrictId() {
        return disCroDistrictId;
    }

    /**
     * 
     * @return
     *     The disId
     */
    public Integer getDisId() {
        return disId;
    }

    /**
     * 
     * @return
     *     The disKeyword
     */
    public String getDisKeyword() {
        return disKeyword;
    }

    /**
     * 
     * @return
     *     The disLatlong
     */
    public String getDisLatlong() {
        return disLatlong;
    }

    /**
     * 
     * @return
     *     The disName
     */
    public String getDisName() {
        return disName;
    }

    /**
     * 
     * @return
     *     The disRegId
     */
    public Integer getDisRegId() {
        return disRegId;
    }

    /**
     * 
     * @return
     *     The distNameEng
     */
    public String getDistNameEng() {
        return distNameEng;
    }

    /**
     * 
     * @return
     *     The distPhoneNumber
     */
    public String getDistPhoneNumber() {
        return distPhoneNumber;
    }

    /**
     * 
     * @param cmsDistrictId
     *     The cms_district_id
     */
    public void setCmsDistrictId(Integer cmsDistrictId) {
        this.cmsDistrictId = cmsDistrictId;
    }

    /**
     * 
     * @param disCroDistrictId
     *     The dis_cro_district_id
     */
    public void setDisCroDistrictId(Integer disCroDistrictId) {
        this.disCroDistrictId = disCroDistrictId;
    }

    /**
     * 
     * @param disId
     *     The dis_id
     */
    public void setDisId(Integer disId) {
        this.disId = disId;
    }

    /**
     * 
     * @param disKeyword
     *     The dis_keyword
     */
    public void setDisKeyword(String disKeyword) {
        this.disKeyword = disKeyword;
    }

    /**
     * 
     * @param disLatlong
     *     The dis_latlong
     */
    public void setDisLatlong(String disLatlong) {
        this.disLatlong = disLatlong;
    }

    /**
     * 
     * @param disName
     *     The dis_name
     */
    public void setDisName(String disName) {
        this.disName = disName;
    }

    /**
     * 
     * @param disRegId
     *     The dis_reg_id
     */
    public void setDisRegId(Integer disRegId) {
        this.disRegId = disRegId;
    }

    /**
     * 
     * @param distNameEng
     *     The dist_name_eng
     */
    public void setDistNameEng(String distNameEng) {
        this.distNameEng = distNameEng;
    }

    /**
     * 
     * @param distPhoneNumber
     *     The dist_phone_number
     */
    public void setDistPhoneNumber(String distPhoneNumber) {
        this.distPhoneNumber = distPhoneNumber;
    }


    /**
     * Returns distNameEng rather than disName, so code that turns the object into text shows the
     * English name. The result is null when that key was absent.
     */
    @Override
    public String toString() {
        return distNameEng;
    }
}
