/*
 * Holds one activity as parsed from JSON by Gson: its id, its title, and the start and end
 * timestamps read from the starttime and endtime keys.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Activity2 extends BaseEntity {

    @Expose
    @SerializedName("id")
    public int activityId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("starttime")
    public long startTime;

    @Expose
    @SerializedName("endtime")
    public long endTime;
}
