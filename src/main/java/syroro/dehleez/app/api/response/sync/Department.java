/*
 * Maps one department from the sync response to a Sugar ORM record kept in a table with an
 * explicit name. Gson fills the fields from the listed keys. The getters and setters copy single
 * fields, and toString gives the department name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Sugar ORM stores this class in SYNC_DEPARTMENT instead of the table name it would derive from
 * the class, so raw SQL against these rows must use that name.
 */
@Table(name = "SYNC_DEPARTMENT")
public class Department extends SugarRecord implements Serializable
{

    /**
     * The server id, separate from the row id that SugarRecord assigns. It is an Integer while
     * Designation.departmentIdfk is a String, so matching them needs a conversion: for example,
     * String.valueOf(5).equals("5") is true.
     */
    @SerializedName("department_id")
    @Expose
    public Integer departmentId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("name_urdu")
    @Expose
    public String nameUrdu;
    /**
     * Kept as the raw string from the JSON, so checks must compare strings, not numbers or
     * booleans.
     */
    @SerializedName("is_active")
    @Expose
    public String isActive;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * updatedAt and deletedAt are Object, unlike the String createdAt. Gson decides their Java
     * type from the JSON value: null stays null, a string becomes String and a number becomes
     * Double.
     */
    @SerializedName("updated_at")
    @Expose
    public Object updatedAt;
    @SerializedName("deleted_at")
    @Expose
    public Object deletedAt;

    /**
     * Needed by Sugar ORM to rebuild rows and by Gson to create instances.
     */
    public Department() {
    }

    /**
     * Sets all seven fields by position. The two Object parameters accept any value, so a wrong
     * type is not caught here.
     */
    public Department(Integer departmentId, String name, String nameUrdu, String isActive, String createdAt, Object updatedAt, Object deletedAt) {
        super();
        this.departmentId = departmentId;
        this.name = name;
        this.nameUrdu = nameUrdu;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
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
     *     The departmentId
     */
    public Integer getDepartmentId() {
        return departmentId;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The nameUrdu
     */
    public String getNameUrdu() {
        return nameUrdu;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public Object getUpdatedAt() {
        return updatedAt;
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
     * @param departmentId
     *     The department_id
     */
    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * 
     * @param isActive
     *     The is_active
     */
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param nameUrdu
     *     The name_urdu
     */
    public void setNameUrdu(String nameUrdu) {
        this.nameUrdu = nameUrdu;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns name, which is null when the key was missing.
     */
    @Override
    public String toString() {
        return name;
    }
}
