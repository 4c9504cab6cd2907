/*
 * Account record of the signed-in user as it arrives inside the login payload, with every value
 * kept as a String exactly as the JSON gives it, including ids, flags and times. Gson fills the
 * fields by their annotated keys, and as a SugarRecord the object can also be stored locally,
 * where its own Sugar row id is separate from mAdminId. The class only stores and returns values;
 * nothing here parses, checks or converts them.
 */
package syroro.dehleez.app.api.response.syroro.loginResponse;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

public class User extends SugarRecord
{
    /**
     * Server-side user id as text; compare it with equals rather than parsing it, because nothing
     * here checks that it is numeric.
     */
    @SerializedName("admin_id")
    public String mAdminId;

    /**
     * The department, designation, division, district, tehsil and language ids below are text ids,
     * so matching them against synced lists compares strings such as Department.departmentId or
     * District.mDistrictId, which are also Strings.
     */
    @SerializedName("admin_department_id")
    public String mAdminDepartmentId;

    @SerializedName("admin_designation_id")
    public String mAdminDesignationId;

    @SerializedName("admin_division_id")
    public String mAdminDivisionId;

    @SerializedName("admin_district_id")
    public String mAdminDistrictId;

    @SerializedName("admin_tehsil_id")
    public String mAdminTehsilId;

    @SerializedName("admin_language_id")
    public String mAdminLanguageId;

    /**
     * Type, authority, role and super-admin values are raw strings, so any permission logic must
     * compare the exact text the server sends and guard for null.
     */
    @SerializedName("admin_type")
    public String mAdminType;

    @SerializedName("admin_name")
    public String mAdminName;

    @SerializedName("admin_username")
    public String mAdminUsername;

    @SerializedName("admin_email")
    public String mAdminEmail;

    @SerializedName("admin_phone_number")
    public String mAdminPhoneNumber;

    @SerializedName("admin_landline_number")
    public String mAdminLandlineNumber;

    @SerializedName("admin_comments")
    public String mAdminComments;

    @SerializedName("admin_dashboard")
    public String mAdminDashboard;

    /**
     * The lost-password code, its time and the OTP are kept as received; saving the object with
     * Sugar ORM writes them to the local table along with the other public fields.
     */
    @SerializedName("admin_lost_password_code")
    public String mAdminLostPasswordCode;

    /**
     * Times here and in the login fields below stay unparsed strings, so ordering or comparing
     * them first needs parsing in the server's format.
     */
    @SerializedName("admin_lost_password_time")
    public String mAdminLostPasswordTime;

    @SerializedName("admin_otp")
    public String mAdminOtp;

    @SerializedName("admin_authority")
    public String mAdminAuthority;

    /**
     * Enabled flag as text; callers must compare the exact string and handle null when the key is
     * missing.
     */
    @SerializedName("admin_enabled")
    public String mAdminEnabled;

    @SerializedName("admin_code")
    public String mAdminCode;

    @SerializedName("admin_is_super_admin")
    public String mAdminIsSuperAdmin;

    @SerializedName("admin_role_id")
    public String mAdminRoleId;

    @SerializedName("admin_password_method")
    public String mAdminPasswordMethod;

    /**
     * Session id as given in the login reply; nothing in this class renews or clears it.
     */
    @SerializedName("session_id")
    public String mSessionId;

    /**
     * Login times and IPs are stored as pairs of plain strings, with no parsing or validation.
     */
    @SerializedName("last_login_time")
    public String mLastLoginTime;

    @SerializedName("last_login_ip")
    public String mLastLoginIp;

    @SerializedName("current_login_time")
    public String mCurrentLoginTime;

    @SerializedName("current_login_ip")
    public String mCurrentLoginIp;


    /**
     * Each getter and setter below only reads or writes its matching field, with no copying or
     * checks.
     */
    public String getAdminAuthority() {
        return mAdminAuthority;
    }

    public String getAdminCode()
    {
        return mAdminCode;
    }

    public String getAdminComments()
    {
        return mAdminComments;
    }

    public String getAdminDashboard()
    {
        return mAdminDashboard;
    }

    public String getAdminDepartmentId()
    {
        return mAdminDepartmentId;
    }

    public String getAdminDesignationId()
    {
        return mAdminDesignationId;
    }

    public String getAdminDistrictId()
    {
        return mAdminDistrictId;
    }

    public String getAdminDivisionId()
    {
        return mAdminDivisionId;
    }

    public String getAdminEmail()
    {
        return mAdminEmail;
    }

    public String getAdminEnabled() {
        return mAdminEnabled;
    }

    public String getAdminId()
    {
        return mAdminId;
    }

    public String getAdminIsSuperAdmin()
    {
        return mAdminIsSuperAdmin;
    }

    public String getAdminLandlineNumber()
    {
        return mAdminLandlineNumber;
    }

    public String getAdminLanguageId()
    {
        return mAdminLanguageId;
    }

    public String getAdminLostPasswordCode()
    {
        return mAdminLostPasswordCode;
    }

    public String getAdminLostPasswordTime()
    {
        return mAdminLostPasswordTime;
    }

    public String getAdminName()
    {
        return mAdminName;
    }

    public String getAdminOtp()
    {
        return mAdminOtp;
    }

    public String getAdminPasswordMethod()
    {
        return mAdminPasswordMethod;
    }

    public String getAdminPhoneNumber()
    {
        return mAdminPhoneNumber;
    }

    public String getAdminRoleId()
    {
        return mAdminRoleId;
    }

    public String getAdminTehsilId()
    {
        return mAdminTehsilId;
    }

    public String getAdminType()
    {
        return mAdminType;
    }

    public String getAdminUsername()
    {
        return mAdminUsername;
    }

    public String getCurrentLoginIp()
    {
        return mCurrentLoginIp;
    }

    public String getCurrentLoginTime()
    {
        return mCurrentLoginTime;
    }

    public String getLastLoginIp()
    {
        return mLastLoginIp;
    }

    public String getLastLoginTime()
    {
        return mLastLoginTime;
    }

    public String getSessionId()
    {
        return mSessionId;
    }

    /**
     * Setters change only this in-memory object; a stored row changes only after a later save, and
     * the server copy is not affected.
     */
    public void setAdminAuthority(String mAdminAuthority) {
        this.mAdminAuthority = mAdminAuthority;
    }

    public void setAdminCode(String mAdminCode)
    {
        this.mAdminCode = mAdminCode;
    }

    public void setAdminComments(String mAdminComments)
    {
        this.mAdminComments = mAdminComments;
    }

    public void setAdminDashboard(String mAdminDashboard)
    {
        this.mAdminDashboard = mAdminDashboard;
    }

    public void setAdminDepartmentId(String mAdminDepartmentId)
    {
        this.mAdminDepartmentId = mAdminDepartmentId;
    }

    public void setAdminDesignationId(String mAdminDesignationId)
    {
        this.mAdminDesignationId = mAdminDesignationId;
    }

    public void setAdminDistrictId(String mAdminDistrictId)
    {
        this.mAdminDistrictId = mAdminDistrictId;
    }

    public void setAdminDivisionId(String mAdminDivisionId)
    {
        this.mAdminDivisionId = mAdminDivisionId;
    }

    public void setAdminEmail(String mAdminEmail)
    {
        this.mAdminEmail = mAdminEmail;
    }

    public void setAdminEnabled(String mAdminEnabled) {
        this.mAdminEnabled = mAdminEnabled;
    }

    public void setAdminId(String mAdminId)
    {
        this.mAdminId = mAdminId;
    }

    public void setAdminIsSuperAdmin(String mAdminIsSuperAdmin)
    {
        this.mAdminIsSuperAdmin = mAdminIsSuperAdmin;
    }

    public void setAdminLandlineNumber(String mAdminLandlineNumber)
    {
        this.mAdminLandlineNumber = mAdminLandlineNumber;
    }

    public void setAdminLanguageId(String mAdminLanguageId)
    {
        this.mAdminLanguageId = mAdminLanguageId;
    }

    public void setAdminLostPasswordCode(String mAdminLostPasswordCode)
    {
        this.mAdminLostPasswordCode = mAdminLostPasswordCode;
    }

    public void setAdminLostPasswordTime(String mAdminLostPasswordTime)
    {
        this.mAdminLostPasswordTime = mAdminLostPasswordTime;
    }

    public void setAdminName(String mAdminName)
    {
        this.mAdminName = mAdminName;
    }

    public void setAdminOtp(String mAdminOtp)
    {
        this.mAdminOtp = mAdminOtp;
    }

    public void setAdminPasswordMethod(String mAdminPasswordMethod)
    {
        this.mAdminPasswordMethod = mAdminPasswordMethod;
    }

    public void setAdminPhoneNumber(String mAdminPhoneNumber)
    {
        this.mAdminPhoneNumber = mAdminPhoneNumber;
    }

    public void setAdminRoleId(String mAdminRoleId)
    {
        this.mAdminRoleId = mAdminRoleId;
    }

    public void setAdminTehsilId(String mAdminTehsilId)
    {
        this.mAdminTehsilId = mAdminTehsilId;
    }

    public void setAdminType(String mAdminType)
    {
        this.mAdminType = mAdminType;
    }

    public void setAdminUsername(String mAdminUsername)
    {
        this.mAdminUsername = mAdminUsername;
    }

    public void setCurrentLoginIp(String mCurrentLoginIp)
    {
        this.mCurrentLoginIp = mCurrentLoginIp;
    }

    public void setCurrentLoginTime(String mCurrentLoginTime)
    {
        this.mCurrentLoginTime = mCurrentLoginTime;
    }

    public void setLastLoginIp(String mLastLoginIp)
    {
        this.mLastLoginIp = mLastLoginIp;
    }

    public void setLastLoginTime(String mLastLoginTime)
    {
        this.mLastLoginTime = mLastLoginTime;
    }

    public void setSessionId(String mSessionId)
    {
        this.mSessionId = mSessionId;
    }
}
