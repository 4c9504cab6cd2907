/*
 * Maps one designation from the sync response to a Sugar ORM record: Gson fills the fields from
 * the listed keys, and SugarRecord saves them. Each designation refers to a department through the
 * string departmentIdfk, which must be converted before it is compared with the Integer
 * Department.departmentId. The accessors copy single fields, and toString gives the name field.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class Designation extends SugarRecord implements Serializable
{

    @SerializedName("designation_id")
    @Expose
    public Integer designationId;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * nameUrdu is Object here but String in Department. Gson gives a String for a JSON string and
     * null for a JSON null, so callers must cast it. Note that String.valueOf on a null Object
     * yields the text "null".
     */
    @SerializedName("name_urdu")
    @Expose
    public Object nameUrdu;
    /**
     * Stored as text, such as "5". Integer.parseInt("5") gives 5 but throws NumberFormatException
     * on null or on text that is not digits.
     */
    @SerializedName("department_idfk")
    @Expose
    public String departmentIdfk;

    @SerializedName("is_active")
    @Expose
    public String isActive;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public Object updatedAt;
    @SerializedName("deleted_at")
    @Expose
    public Object deletedAt;

    /**
     * Needed by Sugar ORM to rebuild rows and by Gson to create instances.
     */
    public Designation() {
    }

    /**
     * This getter and its setter are the only way, besides Gson, to reach departmentIdfk, because
     * the full constructor takes no department key.
     */
    public String getDepartmentIdfk() {
        return departmentIdfk;
    }

    public void setDepartmentIdfk(String departmentIdfk) {
        this.departmentIdfk = departmentIdfk;
    }

    /**
     * Sets seven fields by position. departmentIdfk is not among them, so it stays null until
     * setDepartmentIdfk is called.
     */
    public Designation(Integer designationId, String name, Object nameUrdu, String isActive, String createdAt, Object updatedAt, Object deletedAt) {
        super();
        this.designationId = designationId;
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
     *     The designationId
     */
    public Integer getDesignationId() {
        return designationId;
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
    public Object getNameUrdu() {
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
     * @param designationId
     *     The designation_id
     */
    public void setDesignationId(Integer designationId) {
        this.designationId = designationId;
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
    public void setNameUrdu(Object nameUrdu) {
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
