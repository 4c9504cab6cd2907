/*
 * Login payload that Gson reads from the "data" key of a LoginResponse, giving the tehsil,
 * division and district names as text plus the nested user record; as a SugarRecord it can be
 * saved locally.
 */
package syroro.dehleez.app.api.response.syroro.loginResponse;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

public class Data extends SugarRecord
{
    @SerializedName("tehsil_name")
    public String mTehsilName;

    @SerializedName("division_name")
    public String mDivisionName;

    @SerializedName("district_name")
    public String mDistrictName;

    /**
     * Sugar ORM keeps a SugarRecord-typed field as a link to that record's id, so the User has to
     * be saved before this Data is saved.
     */
    @SerializedName("user")
    public User mUser;

    public String getDistrictName()
    {
        return mDistrictName;
    }

    public String getDivisionName()
    {
        return mDivisionName;
    }

    public String getTehsilName()
    {
        return mTehsilName;
    }

    public User getUser()
    {
        return mUser;
    }

    public void setDistrictName(String mDistrictName)
    {
        this.mDistrictName = mDistrictName;
    }

    public void setDivisionName(String mDivisionName)
    {
        this.mDivisionName = mDivisionName;
    }

    public void setTehsilName(String mTehsilName)
    {
        this.mTehsilName = mTehsilName;
    }

    public void setUser(User mUser)
    {
        this.mUser = mUser;
    }
}
