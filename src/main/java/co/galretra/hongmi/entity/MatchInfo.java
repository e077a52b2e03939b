/*
 * Gson model for one match result: the date, both teams and their ids, the league, score and
 * result texts, and jc total and let score values. It does not extend BaseEntity and implements
 * Serializable directly.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchInfo implements Serializable {

    /**
     * date is a boxed Integer, so a missing key leaves null, while the date_interval beside it is
     * text.
     */
    @Expose
    @SerializedName("date")
    public Integer date;

    @Expose
    @SerializedName("home_team")
    public String homeTeam;

    @Expose
    @SerializedName("guest_team")
    public String guestTeam;

    @Expose
    @SerializedName("score")
    public String score;

    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("date_interval")
    public String dateInterval;


    @Expose
    @SerializedName("league")
    public String league;

    /**
     * The team ids are boxed, so unboxing them when they are absent throws NullPointerException.
     */
    @Expose
    @SerializedName("home_team_id")
    public Integer homeTeamId;

    @Expose
    @SerializedName("guest_team_id")
    public Integer guestTeamId;

    @Expose
    @SerializedName("jc_total_score")
    public String jcTotalScore;

    @Expose
    @SerializedName("jc_letscore")
    public String jcLetScore;

    @Expose
    @SerializedName("jc_letscore_result")
    public String jcLetScoreResult;
}
