/*
 * Gson-mapped, Serializable group of MatchSchedule2 records under one boxed date value, read from
 * keys date and schedules.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleGroup implements Serializable {

    @Expose
    @SerializedName("date")
    public Long date;

    @Expose
    @SerializedName("schedules")
    public List<MatchSchedule2> list;
}
