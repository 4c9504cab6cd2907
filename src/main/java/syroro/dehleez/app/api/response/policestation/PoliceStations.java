/*
 * Holds one police station record as Gson reads it from JSON, and is the element type of
 * PoliceStationResponse's data list. Every field is public and boxed, so a key missing from the
 * JSON leaves that field null instead of 0. Code may read the fields directly or through the
 * getters and setters, which only copy values in and out. Implementing Serializable lets a whole
 * record go through Java serialization, and toString exposes the English name for display.
 */
package syroro.dehleez.app.api.response.policestation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoliceStations implements Serializable {

    /**
     * Java serialization compares this value with the one stored in a serialized stream; changing
     * it makes records serialized before the change fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 1700779149514417731L;

    @SerializedName("ps_id")
    @Expose
    public Integer psId;
    @SerializedName("circle_id")
    @Expose
    public Integer circleId;
    @SerializedName("ps_division_id")
    @Expose
    public Integer psDivisionId;
    @SerializedName("district_id")
    @Expose
    public Integer districtId;
    @SerializedName("ps_name_urd")
    @Expose
    public String psNameUrd;
    @SerializedName("ps_name_eng")
    @Expose
    public String psNameEng;
    @SerializedName("cms_id")
    @Expose
    public Integer cmsId;
    @SerializedName("ps_phone_number")
    @Expose
    public String psPhoneNumber;
    @SerializedName("ps_keyword")
    @Expose
    public String psKeyword;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("ps_type")
    @Expose
    public String psType;
    /**
     * Timestamps are kept as raw text; nothing here parses or checks their format.
     */
    @SerializedName("created")
    @Expose
    public String created;
    @SerializedName("created_by")
    @Expose
    public Integer createdBy;
    @SerializedName("modified")
    @Expose
    public String modified;
    @SerializedName("modified_by")
    @Expose
    public Integer modifiedBy;
    @SerializedName("hrm_ps_id")
    @Expose
    public Integer hrmPsId;
    @SerializedName("ps_parent_id")
    @Expose
    public Integer psParentId;
    @SerializedName("ps_lattitude")
    @Expose
    public Double psLattitude;
    @SerializedName("ps_longitude")
    @Expose
    public Double psLongitude;
    /**
     * geometry and centerLatLong hold unparsed text; nothing in this class splits them into
     * numbers.
     */
    @SerializedName("geometry")
    @Expose
    public String geometry;
    /**
     * zoom, width and height are plain Integers with no range checks here.
     */
    @SerializedName("zoom")
    @Expose
    public Integer zoom;
    @SerializedName("width")
    @Expose
    public Integer width;
    @SerializedName("height")
    @Expose
    public Integer height;
    @SerializedName("center_lat_long")
    @Expose
    public String centerLatLong;

    /**
     * Leaves every field null; Gson can call this constructor to build an instance before filling
     * fields from JSON.
     */
    public PoliceStations() {
    }

    /**
     * Assigns each argument to the field of the same name in declaration order; many neighbouring
     * parameters share a type (for example the four leading Integers), so arguments given in the
     * wrong order still compile and silently land in the wrong fields.
     */
    public PoliceStations(Integer psId, Integer circleId, Integer psDivisionId, Integer districtId, String psNameUrd,
                          String psNameEng, Integer cmsId, String psPhoneNumber, String psKeyword,
                          Integer status, String psType, String created, Integer createdBy, String modified,
                          Integer modifiedBy, Integer hrmPsId, Integer psParentId, Double psLattitude,
                          Double psLongitude, String geometry, Integer zoom, Integer width, Integer height,
                          String centerLatLong) {
        super();
        this.psId = psId;
        this.circleId = circleId;
        this.psDivisionId = psDivisionId;
        this.districtId = districtId;
        this.psNameUrd = psNameUrd;
        this.psNameEng = psNameEng;
        this.cmsId = cmsId;
        this.psPhoneNumber = psPhoneNumber;
        this.psKeyword = psKeyword;
        this.status = status;
        this.psType = psType;
        this.created = created;
        this.createdBy = createdBy;
        this.modified = modified;
        this.modifiedBy = modifiedBy;
        this.hrmPsId = hrmPsId;
        this.psParentId = psParentId;
        this.psLattitude = psLattitude;
        this.psLongitude = psLongitude;
        this.geometry = geometry;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
        this.centerLatLong = centerLatLong;
    }

    /**
     * @return The psId
     */
    public Integer getPsId() {
        // Returns the boxed value; comparing two Integers with == tests identity, which only
        // matches equal values reliably inside the Integer cache (-128 to 127), so two ps_id
        // values of 500 may compare unequal under ==; use equals.
        return psId;
    }

    /**
     * @param psId The ps_id
     */
    public void setPsId(Integer psId) {
        this.psId = psId;
    }

    /**
     * @return The circleId
     */
    public Integer getCircleId() {
        return circleId;
    }

    /**
     * @param circleId The circle_id
     */
    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }

    /**
     * @return The psDivisionId
     */
    public Integer getPsDivisionId() {
        return psDivisionId;
    }

    /**
     * @param psDivisionId The ps_division_id
     */
    public void setPsDivisionId(Integer psDivisionId) {
        this.psDivisionId = psDivisionId;
    }

    /**
     * @return The districtId
     */
    public Integer getDistrictId() {
        return districtId;
    }

    /**
     * @param districtId The district_id
     */
    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    /**
     * @return The psNameUrd
     */
    public String getPsNameUrd() {
        return psNameUrd;
    }

    /**
     * @param psNameUrd The ps_name_urd
     */
    public void setPsNameUrd(String psNameUrd) {
        this.psNameUrd = psNameUrd;
    }

    /**
     * @return The psNameEng
     */
    public String getPsNameEng() {
        return psNameEng;
    }

    /**
     * @param psNameEng The ps_name_eng
     */
    public void setPsNameEng(String psNameEng) {
        this.psNameEng = psNameEng;
    }

    /**
     * @return The cmsId
     */
    public Integer getCmsId() {
        return cmsId;
    }

    /**
     * @param cmsId The cms_id
     */
    public void setCmsId(Integer cmsId) {
        this.cmsId = cmsId;
    }

    /**
     * @return The psPhoneNumber
     */
    public String getPsPhoneNumber() {
        // The phone number is free text; no formatting or digit check happens here.
        return psPhoneNumber;
    }

    /**
     * @param psPhoneNumber The ps_phone_number
     */
    public void setPsPhoneNumber(String psPhoneNumber) {
        this.psPhoneNumber = psPhoneNumber;
    }

    /**
     * @return The psKeyword
     */
    public String getPsKeyword() {
        return psKeyword;
    }

    /**
     * @param psKeyword The ps_keyword
     */
    public void setPsKeyword(String psKeyword) {
        this.psKeyword = psKeyword;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        // Unboxing status into an int throws NullPointerException when the JSON had no status key.
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The psType
     */
    public String getPsType() {
        return psType;
    }

    /**
     * @param psType The ps_type
     */
    public void setPsType(String psType) {
        this.psType = psType;
    }

    /**
     * @return The created
     */
    public String getCreated() {
        return created;
    }

    /**
     * @param created The created
     */
    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * @return The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy The created_by
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return The modified
     */
    public String getModified() {
        return modified;
    }

    /**
     * @param modified The modified
     */
    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * @return The modifiedBy
     */
    public Integer getModifiedBy() {
        return modifiedBy;
    }

    /**
     * @param modifiedBy The modified_by
     */
    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * @return The hrmPsId
     */
    public Integer getHrmPsId() {
        return hrmPsId;
    }

    /**
     * @param hrmPsId The hrm_ps_id
     */
    public void setHrmPsId(Integer hrmPsId) {
        this.hrmPsId = hrmPsId;
    }

    /**
     * @return The psParentId
     */
    public Integer getPsParentId() {
        return psParentId;
    }

    /**
     * @param psParentId The ps_parent_id
     */
    public void setPsParentId(Integer psParentId) {
        this.psParentId = psParentId;
    }

    /**
     * @return The psLattitude
     */
    public Double getPsLattitude() {
        // Unboxing this into a double throws NullPointerException when the coordinate was absent,
        // so check for null before any arithmetic.
        return psLattitude;
    }

    /**
     * @param psLattitude The ps_lattitude
     */
    public void setPsLattitude(Double psLattitude) {
        this.psLattitude = psLattitude;
    }

    /**
     * @return The psLongitude
     */
    public Double getPsLongitude() {
        return psLongitude;
    }

    /**
     * @param psLongitude The ps_longitude
     */
    public void setPsLongitude(Double psLongitude) {
        this.psLongitude = psLongitude;
    }

    /**
     * @return The geometry
     */
    public String getGeometry() {
        return geometry;
    }

    /**
     * @param geometry The geometry
     */
    public void setGeometry(String geometry) {
        this.geometry = geometry;
    }

    /**
     * @return The zoom
     */
    public Integer getZoom() {
        return zoom;
    }

    /**
     * @param zoom The zoom
     */
    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }

    /**
     * @return The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * @param width The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * @return The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * @return The centerLatLong
     */
    public String getCenterLatLong() {
        // Returns the text exactly as received; callers that need numbers must split and parse it
        // themselves.
        return centerLatLong;
    }

    /**
     * @param centerLatLong The center_lat_long
     */
    public void setCenterLatLong(String centerLatLong) {
        this.centerLatLong = centerLatLong;
    }

    /**
     * String concatenation and String.valueOf show a station as its English name, and as "null"
     * when psNameEng is absent; the Urdu name and ids never appear.
     */
    @Override
    public String toString() {
        return psNameEng;
    }
}
