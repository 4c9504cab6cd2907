/*
 * Top-level login reply: the fields of ServerResponse plus a usertype string and the Data payload.
 * Neither field has @Expose, so a Gson instance that requires that annotation leaves both null.
 */
package syroro.dehleez.app.api.response.syroro.loginResponse;

import com.google.gson.annotations.SerializedName;

import syroro.dehleez.app.api.response.ServerResponse;

public class LoginResponse extends ServerResponse
{
    @SerializedName("usertype")
    public String mUsertype;

    @SerializedName("data")
    public Data mData;

    public Data getData()
    {
        return mData;
    }

    public String getUsertype()
    {
        return mUsertype;
    }

    public void setData(Data mData)
    {
        this.mData = mData;
    }

    public void setUsertype(String mUsertype)
    {
        this.mUsertype = mUsertype;
    }
}
