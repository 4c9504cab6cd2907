/*
 * Maps one tree type entry from the sync response to a Sugar ORM record holding an id, English and
 * Urdu names, an order value and a status value. Gson fills each field from its @SerializedName
 * key. The getters and setters copy single fields, and toString gives the English name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * The class has no explicit constructor; the implicit no-argument one lets Gson and Sugar ORM
 * create instances. Writing a constructor with arguments would remove it.
 */
public class TreeTypes extends SugarRecord implements Serializable
{

    @SerializedName("tree_type_id")
    @Expose
    public Integer treeTypeId;
    @SerializedName("tree_type_name_eng")
    @Expose
    public String treeTypeNameEng;
    @SerializedName("tree_type_name_ur")
    @Expose
    public String treeTypeNameUr;
    /**
     * Held as a String, so a plain sort is by text: for example "2" comes after "12". Parsing with
     * Integer.parseInt gives numeric order but throws on null or non-digit text.
     */
    @SerializedName("tree_type_order")
    @Expose
    public String treeTypeOrder;
    /**
     * The status is kept as the raw string from the JSON and is not converted to a number or
     * boolean.
     */
    @SerializedName("tree_type_status")
    @Expose
    public String treeTypeStatus;

    /**
     * 
     * @return
     *     The treeTypeId
     */
    public Integer getTreeTypeId() {
        return treeTypeId;
    }

    /**
     * 
     * @return
     *     The treeTypeNameEng
     */
    public String getTreeTypeNameEng() {
        return treeTypeNameEng;
    }

    /**
     * 
     * @return
     *     The treeTypeNameUr
     */
    public String getTreeTypeNameUr() {
        return treeTypeNameUr;
    }

    /**
     * 
     * @return
     *     The treeTypeOrder
     */
    public String getTreeTypeOrder() {
        return treeTypeOrder;
    }

    /**
     * 
     * @return
     *     The treeTypeStatus
     */
    public String getTreeTypeStatus() {
        return treeTypeStatus;
    }

    /**
     * 
     * @param treeTypeId
     *     The tree_type_id
     */
    public void setTreeTypeId(Integer treeTypeId) {
        this.treeTypeId = treeTypeId;
    }

    /**
     * 
     * @param treeTypeNameEng
     *     The tree_type_name_eng
     */
    public void setTreeTypeNameEng(String treeTypeNameEng) {
        this.treeTypeNameEng = treeTypeNameEng;
    }

    /**
     * 
     * @param treeTypeNameUr
     *     The tree_type_name_ur
     */
    public void setTreeTypeNameUr(String treeTypeNameUr) {
        this.treeTypeNameUr = treeTypeNameUr;
    }

    /**
     * 
     * @param treeTypeOrder
     *     The tree_type_order
     */
    public void setTreeTypeOrder(String treeTypeOrder) {
        this.treeTypeOrder = treeTypeOrder;
    }

    /**
     * 
     * @param treeTypeStatus
     *     The tree_type_status
     */
    public void setTreeTypeStatus(String treeTypeStatus) {
        this.treeTypeStatus = treeTypeStatus;
    }


    /**
     * Returns treeTypeNameEng, which is null when the key was missing.
     */
    @Override
    public String toString() {
        return treeTypeNameEng;
    }
}
