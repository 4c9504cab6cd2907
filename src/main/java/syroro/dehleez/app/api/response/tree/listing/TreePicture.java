/*
 * Describes one picture of an activity: Gson fills the annotated fields from the picture JSON, and
 * as a SugarRecord the same object can be stored and read back by Sugar ORM; the accessors pass
 * single fields through.
 */
package syroro.dehleez.app.api.response.tree.listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class TreePicture extends SugarRecord implements Serializable {

    public String filePath;

    /**
     * Holds the activity_id of the owning TreeModel as a String, so grouping pictures by activity
     * compares strings with equals.
     */
    @Expose
    @SerializedName("picture_activity_id")
    public String pictureActivityId;

    @Expose
    @SerializedName("picture_before_after")
    public String pictureBeforeAfter;

    @Expose
    @SerializedName("picture_id")
    public String pictureId;

    @Expose
    @SerializedName("picture_name")
    public String pictureName;

    @Expose
    @SerializedName("picture_validity")
    public String pictureValidity;

    public String getFilePath() {
        return filePath;
    }

    public String getPictureActivityId() {
        return pictureActivityId;
    }

    public String getPictureBeforeAfter() {
        return pictureBeforeAfter;
    }

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPictureValidity() {
        return pictureValidity;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPictureActivityId(String pictureActivityId) {
        this.pictureActivityId = pictureActivityId;
    }

    public void setPictureBeforeAfter(String pictureBeforeAfter) {
        this.pictureBeforeAfter = pictureBeforeAfter;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPictureValidity(String pictureValidity) {
        this.pictureValidity = pictureValidity;
    }
}
