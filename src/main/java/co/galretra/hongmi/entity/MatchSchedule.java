/*
 * Gson model for one scheduled match: the teams and their logos, the match name, the week label,
 * the start time, the scores, the status and the price. It implements Serializable, which lets
 * BetPostRecord carry it in its schedule field.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchSchedule implements Serializable {

    /**
     * id is an int while matchRoundId below is a String.
     */
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("match_name")
    public String matchName;

    @Expose
    @SerializedName("home")
    public String home;

    @Expose
    @SerializedName("guest")
    public String guest;

    @Expose
    @SerializedName("schedule_week")
    public String scheduleWeek;

    /**
     * This is the only timestamp, held as a long; the scores, result and price are all strings.
     */
    @Expose
    @SerializedName("schedule_match_time")
    public long scheduleMatchTime;

    @Expose
    @SerializedName("schedule_result")
    public String scheduleResult;

    @Expose
    @SerializedName("current_score")
    public String currentScore;

    @Expose
    @SerializedName("half_score")
    public String halfScore;

    @Expose
    @SerializedName("home_logo")
    public String homeLogo;

    @Expose
    @SerializedName("guest_logo")
    public String guestLogo;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("match_round_id")
    public String matchRoundId;

    /**
     * Reads the JSON key schedule_status into matchStatus as an int, while
     * match_status_description arrives separately as text.
     */
    @Expose
    @SerializedName("schedule_status")
    public int matchStatus;

    @Expose
    @SerializedName("match_status_description")
    public String matchStatusDescription;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("bet_desc")
    public String betDesc;

}
