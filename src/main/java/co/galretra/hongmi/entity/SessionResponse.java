/*
 * Gson-mapped response carrying a single session string from key session.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse extends BaseEntity {

    @Expose
    @SerializedName("session")
    public String session;
}
