/*
 * Gson-mapped match event with team, event type and time as boxed Integers, which stay null when
 * their key is absent, plus a content string.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchEvent {

    @Expose
    @SerializedName("team")
    public Integer team;

    @Expose
    @SerializedName("event_type")
    public Integer eventType;

    @Expose
    @SerializedName("time")
    public Integer time;

    @Expose
    @SerializedName("content")
    public String content;

}
