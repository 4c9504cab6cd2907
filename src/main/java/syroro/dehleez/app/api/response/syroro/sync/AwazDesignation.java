/*
 * Designation entry from the sync data, parsed by Gson and storable with Sugar ORM; toString
 * returns its name, so lists that render items as text show the name.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class AwazDesignation extends SugarRecord implements Serializable
{

    /**
     * A fixed serialization id; changing it makes instances serialized with the current value
     * unreadable.
     */
    public final static long serialVersionUID = 4450558391397015102L;

    @SerializedName("designation_id")
    @Expose
    public String designationId;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a string gives String, a
     * number gives Double, an object gives a map, and null stays null, so check the type before
     * casting.
     */
    @SerializedName("name_urdu")
    @Expose
    public Object nameUrdu;

    @SerializedName("is_active")
    @Expose
    public String isActive;

    /**
     * Department id as text, matching Department.departmentId, which is also a String.
     */
    @SerializedName("department_id")
    @Expose
    public String departmentId;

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
     * No args constructor for use in serialization
     *
     */

    public AwazDesignation()  {
    }

    /**
     * Sets every field in one call and leaves the instance unsaved. The explicit no-args
     * constructor above is still needed, because declaring this one removes Java's implicit
     * default constructor, which Sugar ORM relies on to build rows.
     */
    public AwazDesignation(String designationId, String name, Object nameUrdu, String isActive, String departmentId, String createdAt, Object updatedAt, Object deletedAt) {
        super();
        this.designationId = designationId;
        this.name = name;
        this.nameUrdu = nameUrdu;
        this.isActive = isActive;
        this.departmentId = departmentId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDesignationId() {
        return designationId;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public Object getNameUrdu() {
        return nameUrdu;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDesignationId(String designationId) {
        this.designationId = designationId;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameUrdu(Object nameUrdu) {
        this.nameUrdu = nameUrdu;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns name unchanged, so it is null when the JSON had no name.
     */
    @Override
    public String toString()
    {
        return name;
    }
}
