/*
 * Gson-mapped pair of an integer action code from key act and a string payload from key data.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionPayload {

    @Expose
    @SerializedName("act")
    public int action;

    @Expose
    @SerializedName("data")
    public String payload;

}
