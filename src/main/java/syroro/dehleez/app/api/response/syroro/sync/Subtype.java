/*
 * Holds one subcategory entry from the sync payload, filled by Gson from the JSON keys below and,
 * through SugarRecord, storable as a Sugar ORM row. Every field is a String except the order, and
 * toString gives the display name.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

public class Subtype extends SugarRecord {

    /**
     * Ids are kept as Strings, so compare them with equals, and sorting them as text puts "10"
     * before "9".
     */
    @SerializedName("subcategory_category_id")
    public String mSubcategoryCategoryId;
    @SerializedName("subcategory_name")
    public String mSubcategoryName;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a number like 3 becomes
     * Double 3.0, a quoted "3" becomes String "3", and null stays null.
     */
    @SerializedName("subcategory_order")
    public Object mSubcategoryOrder;
    @SerializedName("subcategory_remarks")
    public String mSubcategoryRemarks;
    @SerializedName("subcategory_status")
    public String mSubcategoryStatus;
    @SerializedName("subcategory_id")
    public String mSubcategoryId;
    @SerializedName("subcategory_created_date")
    public String mSubcategoryCreatedDate;
    /**
     * Read from the same JSON key, category_short_name, as Type's mCategoryShortName.
     */
    @SerializedName("category_short_name")
    public String mCategoryShortName;
    @SerializedName("subcategory_updated_date")
    public String mSubcategoryUpdatedDate;

    public String getCategoryShortName() {
        return mCategoryShortName;
    }

    public String getSubcategoryCategoryId() {
        return mSubcategoryCategoryId;
    }

    public String getSubcategoryCreatedDate() {
        return mSubcategoryCreatedDate;
    }

    public String getSubcategoryId() {
        return mSubcategoryId;
    }

    public String getSubcategoryName() {
        return mSubcategoryName;
    }

    /**
     * Callers get the raw Object; casting it straight to Integer throws ClassCastException,
     * because a JSON number arrives as Double.
     */
    public Object getSubcategoryOrder() {
        return mSubcategoryOrder;
    }

    public String getSubcategoryRemarks() {
        return mSubcategoryRemarks;
    }

    public String getSubcategoryStatus() {
        return mSubcategoryStatus;
    }

    public String getSubcategoryUpdatedDate() {
        return mSubcategoryUpdatedDate;
    }

    public void setCategoryShortName(String categoryShortName) {
        mCategoryShortName = categoryShortName;
    }

    public void setSubcategoryCategoryId(String subcategoryCategoryId) {
        mSubcategoryCategoryId = subcategoryCategoryId;
    }

    public void setSubcategoryCreatedDate(String subcategoryCreatedDate) {
        mSubcategoryCreatedDate = subcategoryCreatedDate;
    }

    public void setSubcategoryId(String subcategoryId) {
        mSubcategoryId = subcategoryId;
    }

    public void setSubcategoryName(String subcategoryName) {
        mSubcategoryName = subcategoryName;
    }

    public void setSubcategoryOrder(Object subcategoryOrder) {
        mSubcategoryOrder = subcategoryOrder;
    }

    public void setSubcategoryRemarks(String subcategoryRemarks) {
        mSubcategoryRemarks = subcategoryRemarks;
    }

    public void setSubcategoryStatus(String subcategoryStatus) {
        mSubcategoryStatus = subcategoryStatus;
    }

    public void setSubcategoryUpdatedDate(String subcategoryUpdatedDate) {
        mSubcategoryUpdatedDate = subcategoryUpdatedDate;
    }

    /**
     * String concatenation and String.valueOf show the subcategory name, or "null" when it is
     * missing.
     */
    @Override
    public String toString() {
        return mSubcategoryName;
    }
}
