/*
 * Gson model that reads only the status key of a reply, as a boolean that stays false when the key
 * is absent.
 */
package syroro.dehleez.app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BooleanStatusResponse {

/**
 * Read as a boolean here, while ServerResponse maps the same key to an int.
 */
@SerializedName("status")
@Expose
public boolean status;

}
