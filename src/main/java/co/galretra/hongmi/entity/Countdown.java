/*
 * Gson model holding a single end timestamp, read from the JSON key end.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Countdown extends BaseEntity {

    @Expose
    @SerializedName("end")
    public long endTime;
}
