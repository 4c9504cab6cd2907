/*
 * Three-string record that Gson builds from each entry of an assignment's after_pictures array and
 * that SugarRecord can persist.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Picture attached to an assignment after action
 */
public class AfterPicture extends SugarRecord implements Serializable {

    /**
     * Java serialization version; changing it makes copies serialized under the old value fail to
     * read.
     */
    public static final long serialVersionUID = -3661623110300926148L;
    /**
     * All three values are Strings, so numeric ids arrive as text, and any numeric use needs the
     * caller to parse them.
     */
    @Expose
    @SerializedName("kcap_id")
    public String kcapId;
    @Expose
    @SerializedName("kcap_kca_id")
    public String kcapKcaId;
    /**
     * Holds a name for the picture, not its image data.
     */
    @Expose
    @SerializedName("kcap_picture_name")
    public String kcapPictureName;

    /**
     * Sets all three fields; Sugar ORM and Gson use the empty constructor below instead.
     */
    public AfterPicture(String kcapId, String kcapKcaId, String kcapPictureName) {
        this.kcapId = kcapId;
        this.kcapKcaId = kcapKcaId;
        this.kcapPictureName = kcapPictureName;
    }

    public AfterPicture() {
    }

    public String getKcapId() {
        return kcapId;
    }

    public void setKcapId(String kcapId) {
        this.kcapId = kcapId;
    }

    public String getKcapKcaId() {
        return kcapKcaId;
    }

    public void setKcapKcaId(String kcapKcaId) {
        this.kcapKcaId = kcapKcaId;
    }

    public String getKcapPictureName() {
        return kcapPictureName;
    }

    public void setKcapPictureName(String kcapPictureName) {
        this.kcapPictureName = kcapPictureName;
    }
}
