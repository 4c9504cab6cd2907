/*
 * Holds one picture entry of a complaint as Gson reads it from a server reply; as a SugarRecord it
 * can also be kept as a row in the local database. Three fields come from annotated JSON keys,
 * while filePath has no JSON annotation and is set by calling code.
 */
package syroro.dehleez.app.api.response.syroro.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class ComplaintsPicture extends SugarRecord implements Serializable
{
     @Expose
     @SerializedName("picture_id")
     public String pictureId;

     @Expose
     @SerializedName("picture_complaint_id")
     public String pictureComplaintId;

     @Expose
     @SerializedName("picture_name")
     public String pictureName;

     public String filePath;

    public String getFilePath()
    {
        return filePath;
    }

    public String getPictureComplaintId()
    {
        return pictureComplaintId;
    }

    public String getPictureId()
    {
        return pictureId;
    }

    public String getPictureName()
    {
        return pictureName;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public void setPictureComplaintId(String pictureComplaintId)
    {
        this.pictureComplaintId = pictureComplaintId;
    }

    public void setPictureId(String pictureId)
    {
        this.pictureId = pictureId;
    }

    public void setPictureName(String pictureName)
    {
        this.pictureName = pictureName;
    }
}
