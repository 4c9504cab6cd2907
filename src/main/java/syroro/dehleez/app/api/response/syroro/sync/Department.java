/*
 * Department entry from the sync data, read by Gson from its JSON keys and storable as a Sugar ORM
 * row. It carries the name, short name, order, remarks, status and audit fields, nearly all as
 * strings. toString returns the department name so text-based lists show it, and AwazDesignation
 * refers to a department by the same string id.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class Department extends SugarRecord implements Serializable
{

    /**
     * A fixed serialization id; if it changes, instances serialized with the current value no
     * longer deserialize.
     */
    public final static long serialVersionUID = -7706358103943137939L;
    /**
     * Server id as text. Sugar ORM's own row id is separate, so a lookup by this value must query
     * this column rather than use findById.
     */
    @SerializedName("department_id")
    @Expose
    public String departmentId;

    @SerializedName("department_name")
    @Expose
    public String departmentName;

    /**
     * Short form of the name, null if the JSON omits it; toString uses the full name, not this
     * one.
     */
    @SerializedName("department_short_name")
    @Expose
    public String departmentShortName;

    /**
     * The order is kept as text, so a plain string sort puts "10" ahead of "9"; sort by the parsed
     * number when order matters.
     */
    @SerializedName("department_order")
    @Expose
    public String departmentOrder;

    /**
     * Typed as Object: Gson yields a String, Double, map, list or null depending on the JSON
     * value, so cast only after checking.
     */
    @SerializedName("department_remarks")
    @Expose
    public Object departmentRemarks;

    /**
     * Created and updated datetimes stay unparsed strings in whatever format the server sends.
     */
    @SerializedName("department_created_datetime")
    @Expose
    public String departmentCreatedDatetime;

    @SerializedName("department_updated_datetime")
    @Expose
    public String departmentUpdatedDatetime;

    /**
     * Status flag as raw text, so any active or inactive check is a string comparison done by
     * callers.
     */
    @SerializedName("department_status")
    @Expose
    public String departmentStatus;

    /**
     * Creator and updater ids, both kept as strings with no lookup or check.
     */
    @SerializedName("department_created_by_id")
    @Expose
    public String departmentCreatedById;

    @SerializedName("department_updated_by_id")
    @Expose
    public String departmentUpdatedById;

    /**
     * No args constructor for use in serialization
     *
     */
    public Department()
    {
    }

    /**
     * Fills all ten fields in one call and leaves the row unsaved; the explicit no-args
     * constructor above is still needed because this one removes Java's implicit default.
     */
    public Department(String departmentId, String departmentName, String departmentShortName, String departmentOrder, Object departmentRemarks, String departmentCreatedDatetime, String departmentUpdatedDatetime, String departmentStatus, String departmentCreatedById, String departmentUpdatedById)
    {
        super();
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.departmentShortName = departmentShortName;
        this.departmentOrder = departmentOrder;
        this.departmentRemarks = departmentRemarks;
        this.departmentCreatedDatetime = departmentCreatedDatetime;
        this.departmentUpdatedDatetime = departmentUpdatedDatetime;
        this.departmentStatus = departmentStatus;
        this.departmentCreatedById = departmentCreatedById;
        this.departmentUpdatedById = departmentUpdatedById;
    }

    public String getDepartmentCreatedById()
    {
        return departmentCreatedById;
    }

    public String getDepartmentCreatedDatetime()
    {
        return departmentCreatedDatetime;
    }

    public String getDepartmentId()
    {
        return departmentId;
    }

    public String getDepartmentName()
    {
        return departmentName;
    }

    public String getDepartmentOrder()
    {
        return departmentOrder;
    }

    public Object getDepartmentRemarks()
    {
        return departmentRemarks;
    }

    public String getDepartmentShortName()
    {
        return departmentShortName;
    }

    public String getDepartmentStatus()
    {
        return departmentStatus;
    }

    public String getDepartmentUpdatedById()
    {
        return departmentUpdatedById;
    }

    public String getDepartmentUpdatedDatetime()
    {
        return departmentUpdatedDatetime;
    }

    public void setDepartmentCreatedById(String departmentCreatedById)
    {
        this.departmentCreatedById = departmentCreatedById;
    }

    public void setDepartmentCreatedDatetime(String departmentCreatedDatetime)
    {
        this.departmentCreatedDatetime = departmentCreatedDatetime;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName)
    {
        this.departmentName = departmentName;
    }

    public void setDepartmentOrder(String departmentOrder)
    {
        this.departmentOrder = departmentOrder;
    }

    public void setDepartmentRemarks(Object departmentRemarks)
    {
        this.departmentRemarks = departmentRemarks;
    }

    public void setDepartmentShortName(String departmentShortName)
    {
        this.departmentShortName = departmentShortName;
    }

    public void setDepartmentStatus(String departmentStatus)
    {
        this.departmentStatus = departmentStatus;
    }

    public void setDepartmentUpdatedById(String departmentUpdatedById)
    {
        this.departmentUpdatedById = departmentUpdatedById;
    }

    public void setDepartmentUpdatedDatetime(String departmentUpdatedDatetime)
    {
        this.departmentUpdatedDatetime = departmentUpdatedDatetime;
    }

    /**
     * Returns departmentName unchanged, so it is null when the name is missing from the JSON.
     */
    @Override
    public String toString()
    {
        return departmentName;
    }
}
