/*
 * Holds one category entry from the sync payload, with name, short name, id, order, remarks,
 * status and two date strings. Gson fills the fields from the JSON keys below, SugarRecord lets
 * the entry be stored with Sugar ORM, and toString yields the category name.
 */
package syroro.dehleez.app.api.response.syroro.sync;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

@SuppressWarnings("unused")
public class Type extends SugarRecord {

    @SerializedName("category_name")
    public String mCategoryName;
    /**
     * Subtype reads the same JSON key, category_short_name, into its own mCategoryShortName.
     */
    @SerializedName("category_short_name")
    public String mCategoryShortName;
    /**
     * The id is text, so compare with equals; ordering as text puts "10" before "2".
     */
    @SerializedName("category_id")
    public String mCategoryId;
    /**
     * Object-typed: a JSON number arrives as Double (2 becomes 2.0) and a quoted value as String,
     * so getCategoryOrder callers must check the type before casting.
     */
    @SerializedName("category_order")
    public Object mCategoryOrder;
    @SerializedName("category_remarks")
    public String mCategoryRemarks;
    @SerializedName("category_status")
    public String mCategoryStatus;
    /**
     * Dates stay as received; no parsing happens here.
     */
    @SerializedName("category_created_date")
    public String mCategoryCreatedDate;
    @SerializedName("category_updated_date")
    public String mCategoryUpdatedDate;

    public String getCategoryCreatedDate() {
        return mCategoryCreatedDate;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public Object getCategoryOrder() {
        return mCategoryOrder;
    }

    public String getCategoryRemarks() {
        return mCategoryRemarks;
    }

    public String getCategoryShortName() {
        return mCategoryShortName;
    }

    public String getCategoryStatus() {
        return mCategoryStatus;
    }

    public String getCategoryUpdatedDate() {
        return mCategoryUpdatedDate;
    }

    public void setCategoryCreatedDate(String categoryCreatedDate) {
        mCategoryCreatedDate = categoryCreatedDate;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public void setCategoryOrder(Object categoryOrder) {
        mCategoryOrder = categoryOrder;
    }

    public void setCategoryRemarks(String categoryRemarks) {
        mCategoryRemarks = categoryRemarks;
    }

    public void setCategoryShortName(String categoryShortName) {
        mCategoryShortName = categoryShortName;
    }

    public void setCategoryStatus(String categoryStatus) {
        mCategoryStatus = categoryStatus;
    }

    public void setCategoryUpdatedDate(String categoryUpdatedDate) {
        mCategoryUpdatedDate = categoryUpdatedDate;
    }

    /**
     * Text rendering shows the category name, or "null" when it is missing.
     */
    @Override
    public String toString() {
        return mCategoryName;
    }

}
