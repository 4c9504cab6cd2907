/*
 * District entry from the sync data with id, name, province and division ids, status and a dhq
 * flag, all held as strings; Gson fills it, Sugar ORM can store it, and toString yields the name.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

public class District extends SugarRecord
{

    @SerializedName("district_id")
    public String mDistrictId;

    @SerializedName("district_name")
    public String mDistrictName;

    @SerializedName("district_province_id")
    public String mDistrictProvinceId;

    /**
     * Division id as text, so grouping districts by division compares this string with division
     * ids held elsewhere, such as User.mAdminDivisionId.
     */
    @SerializedName("district_division_id")
    public String mDistrictDivisionId;

    @SerializedName("district_status")
    public String mDistrictStatus;

    /**
     * The dhq flag is kept as the server's string, so callers compare it as text.
     */
    @SerializedName("district_is_dhq")
    public String mDistrictIsDhq;



    public String getDistrictDivisionId()
    {
        return mDistrictDivisionId;
    }

    public String getDistrictId()
    {
        return mDistrictId;
    }

    public String getDistrictIsDhq()
    {
        return mDistrictIsDhq;
    }

    public String getDistrictName()
    {
        return mDistrictName;
    }

    public String getDistrictProvinceId()
    {
        return mDistrictProvinceId;
    }

    public String getDistrictStatus()
    {
        return mDistrictStatus;
    }

    public void setDistrictDivisionId(String mDistrictDivisionId)
    {
        this.mDistrictDivisionId = mDistrictDivisionId;
    }

    public void setDistrictId(String mDistrictId)
    {
        this.mDistrictId = mDistrictId;
    }

    public void setDistrictIsDhq(String mDistrictIsDhq)
    {
        this.mDistrictIsDhq = mDistrictIsDhq;
    }

    public void setDistrictName(String mDistrictName)
    {
        this.mDistrictName = mDistrictName;
    }

    public void setDistrictProvinceId(String mDistrictProvinceId)
    {
        this.mDistrictProvinceId = mDistrictProvinceId;
    }

    public void setDistrictStatus(String mDistrictStatus)
    {
        this.mDistrictStatus = mDistrictStatus;
    }

    /**
     * Returns the name unchanged, or null if the key was missing.
     */
    @Override
    public String toString()
    {
        return mDistrictName;
    }
}
