/*
 * Wraps the lists of a sync response. Gson fills departments, designations, districts and tehsils
 * from the keys of the same names, and callers read each list through its getter. Unlike its
 * element classes, Data does not extend SugarRecord and has no save method of its own, so only its
 * elements can be stored as rows.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable
{

    /**
     * Each list starts as null and stays null when the response omits its key, so callers must
     * check for null. An empty JSON array gives an empty list instead.
     */
    @SerializedName("departments")
    @Expose
    public List<Department> departments = null;
    @SerializedName("designations")
    @Expose
    public List<Designation> designations = null;
    @SerializedName("districts")
    @Expose
    public List<AppDistrict> districts = null;
    @SerializedName("tehsils")
    @Expose
    public List<AppTehsil> tehsils = null;

    public Data() {
    }

    /**
     * Stores the four lists as given, without copying them. Later changes the caller makes to
     * those lists show through the getters.
     */
    public Data(List<Department> departments, List<Designation> designations, List<AppDistrict> districts, List<AppTehsil> tehsils) {
        super();
        this.departments = departments;
        this.designations = designations;
        this.districts = districts;
        this.tehsils = tehsils;
    }

    /**
     * 
     * @return
     *     The departments
     */
    public List<Department> getDepartments() {
        return departments;
    }

    /**
     * 
     * @return
     *     The designations
     */
    public List<Designation> getDesignations() {
        return designations;
    }

    /**
     * 
     * @return
     *     The districts
     */
    public List<AppDistrict> getDistricts() {
        return districts;
    }

    /**
     * 
     * @return
     *     The tehsils
     */
    public List<AppTehsil> getTehsils() {
        return tehsils;
    }

    /**
     * 
     * @param departments
     *     The departments
     */
    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    /**
     * 
     * @param designations
     *     The designations
     */
    public void setDesignations(List<Designation> designations) {
        this.designations = designations;
    }

    /**
     * 
     * @param districts
     *     The districts
     */
    public void setDistricts(List<AppDistrict> districts) {
        this.districts = districts;
    }

    /**
     * 
     * @param tehsils
     *     The tehsils
     */
    public void setTehsils(List<AppTehsil> tehsils) {
        this.tehsils = tehsils;
    }

}
