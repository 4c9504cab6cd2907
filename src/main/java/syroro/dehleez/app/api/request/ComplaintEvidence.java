/*
 * Wraps one image string, which Gson writes as an object with a single image key.
 */
package syroro.dehleez.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ComplaintEvidence {

    @SerializedName("image")
    public String mImage;

    public ComplaintEvidence(String image) {
        mImage = image;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

}
