/*
 * Holds one page of the activity listing reply: Gson fills the TreeModel list from "activities"
 * along with the page counters, and the accessors only pass those fields through.
 */
package syroro.dehleez.app.api.response.tree.listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {
    
    public final static long serialVersionUID = -4127084586303650539L;
    /**
     * Stays null when the reply has no "activities" key, so callers must check before iterating;
     * an empty JSON array gives an empty list instead.
     */
    @SerializedName("activities")
    @Expose
    public List<TreeModel> treeModelList = null;
    /**
     * A String while totalPages is an Integer, so a last-page test parses first, e.g.
     * Integer.parseInt("3") equals 3 when there are three pages.
     */
    @SerializedName("current_page")
    @Expose
    public String currentPage;
    @SerializedName("total_pages")
    @Expose
    public Integer totalPages;

    public Data() {
    }

    public Data(List<TreeModel> treeModelList, String currentPage, Integer totalPages) {
        super();
        this.treeModelList = treeModelList;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public List<TreeModel> getTreeModelList() {
        return treeModelList;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTreeModelList(List<TreeModel> treeModelList) {
        this.treeModelList = treeModelList;
    }

}
