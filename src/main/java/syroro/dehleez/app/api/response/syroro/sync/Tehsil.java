/*
 * Holds one tehsil row from the sync payload: its name, id, district and province ids, plus three
 * text flags. Gson fills the fields from the JSON keys below, SugarRecord lets the row be stored
 * with Sugar ORM, and toString yields the name.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

@SuppressWarnings("unused")
public class Tehsil extends SugarRecord {

    @SerializedName("tehsil_name")
    public String mTehsilName;
    /**
     * District and province ids are kept as text, so comparisons must use equals and text ordering
     * applies.
     */
    @SerializedName("district_id")
    public String mDistrictId;
    /**
     * The flag fields are Strings, not booleans; this class never interprets them, so callers must
     * compare the exact text the server sends.
     */
    @SerializedName("tehsil_is_thq")
    public String mTehsilIsThq;
    @SerializedName("is_excluded_local")
    public String mIsExcludedLocal;
    @SerializedName("province_id")
    public String mProvinceId;
    @SerializedName("tehsil_status")
    public String mTehsilStatus;
    @SerializedName("is_permitted_local")
    public String mIsPermittedLocal;
    @SerializedName("tehsil_id")
    public String mTehsilId;

    public String getDistrictId() {
        return mDistrictId;
    }

    public String getIsExcludedLocal() {
        return mIsExcludedLocal;
    }

    public String getIsPermittedLocal() {
        return mIsPermittedLocal;
    }

    public String getProvinceId() {
        return mProvinceId;
    }

    public String getTehsilId() {
        return mTehsilId;
    }

    public String getTehsilIsThq() {
        return mTehsilIsThq;
    }

    public String getTehsilName() {
        return mTehsilName;
    }

    public String getTehsilStatus() {
        return mTehsilStatus;
    }

    public void setDistrictId(String districtId) {
        mDistrictId = districtId;
    }

    public void setIsExcludedLocal(String isExcludedLocal) {
        mIsExcludedLocal = isExcludedLocal;
    }

    public void setIsPermittedLocal(String isPermittedLocal) {
        this.mIsPermittedLocal = isPermittedLocal;
    }

    public void setProvinceId(String provinceId) {
        this.mProvinceId = provinceId;
    }

    public void setTehsilId(String tehsilId) {
        this.mTehsilId = tehsilId;
    }

    public void setTehsilIsThq(String tehsilIsThq) {
        this.mTehsilIsThq = tehsilIsThq;
    }

    public void setTehsilName(String tehsilName) {
        this.mTehsilName = tehsilName;
    }

    public void setTehsilStatus(String tehsilStatus) {
        this.mTehsilStatus = tehsilStatus;
    }

    /**
     * Rendering a Tehsil as text shows its name, or "null" when the name is missing.
     */
    @Override
    public String toString() {
        return mTehsilName;
    }
}
