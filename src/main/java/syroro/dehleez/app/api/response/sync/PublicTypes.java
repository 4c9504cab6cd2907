/*
 * Maps one public type entry from the sync response to a Sugar ORM record holding an id, English
 * and Urdu names, an order value and a status value. Gson fills the fields from the listed keys.
 * The accessors copy single fields, and toString yields the English name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Has no declared constructor, so the implicit public no-argument one is what Gson and Sugar ORM
 * use to create instances.
 */
public class PublicTypes extends SugarRecord implements Serializable {

    @SerializedName("public_type_id")
    @Expose
    public Integer publicTypeId;
    @SerializedName("public_type_name_eng")
    @Expose
    public String publicTypeNameEng;
    @SerializedName("public_type_name_ur")
    @Expose
    public String publicTypeNameUr;
    /**
     * The order value is a String, so sorting by it compares text, not numbers: "10" sorts before
     * "9". Numeric order needs Integer.parseInt first, which throws on null or non-digit text.
     */
    @SerializedName("public_type_order")
    @Expose
    public String publicTypeOrder;
    /**
     * The status is kept as the raw JSON string, so any check on it must compare strings.
     */
    @SerializedName("public_type_status")
    @Expose
    public String publicTypeStatus;

    /**
     * 
     * @return
     *     The publicTypeId
     */
    public Integer getPublicTypeId() {
        return publicTypeId;
    }

    /**
     * 
     * @return
     *     The publicTypeNameEng
     */
    public String getPublicTypeNameEng() {
        return publicTypeNameEng;
    }

    /**
     * 
     * @return
     *     The publicTypeNameUr
     */
    public String getPublicTypeNameUr() {
        return publicTypeNameUr;
    }

    /**
     * 
     * @return
     *     The publicTypeOrder
     */
    public String getPublicTypeOrder() {
        return publicTypeOrder;
    }

    /**
     * 
     * @return
     *     The publicTypeStatus
     */
    public String getPublicTypeStatus() {
        return publicTypeStatus;
    }

    /**
     * 
     * @param publicTypeId
     *     The public_type_id
     */
    public void setPublicTypeId(Integer publicTypeId) {
        this.publicTypeId = publicTypeId;
    }

    /**
     * 
     * @param publicTypeNameEng
     *     The public_type_name_eng
     */
    public void setPublicTypeNameEng(String publicTypeNameEng) {
        this.publicTypeNameEng = publicTypeNameEng;
    }

    /**
     * 
     * @param publicTypeNameUr
     *     The public_type_name_ur
     */
    public void setPublicTypeNameUr(String publicTypeNameUr) {
        this.publicTypeNameUr = publicTypeNameUr;
    }

    /**
     * 
     * @param publicTypeOrder
     *     The public_type_order
     */
    public void setPublicTypeOrder(String publicTypeOrder) {
        this.publicTypeOrder = publicTypeOrder;
    }

    /**
     * 
     * @param publicTypeStatus
     *     The public_type_status
     */
    public void setPublicTypeStatus(String publicTypeStatus) {
        this.publicTypeStatus = publicTypeStatus;
    }

    /**
     * Returns publicTypeNameEng, which is null if that key was absent.
     */
    @Override
    public String toString() {
        return publicTypeNameEng;
    }
}
