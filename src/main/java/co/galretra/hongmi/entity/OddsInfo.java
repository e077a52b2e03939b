/*
 * Gson-mapped odds summary for one company, holding current values and their opening counterparts,
 * which carry an _f suffix on both the JSON key and the field name. Every number is a primitive
 * float, so a key missing from the JSON reads as 0.0 and cannot be told apart from a real zero.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 赔率概况
 */
public class OddsInfo {

    /**
     * 公司名称
     */
    @Expose
    @SerializedName("company_name")
    public String companyName;

    /**
     * 即时一主客赔率
     */
    @Expose
    @SerializedName("ls_home_odds")
    public float lsHomeOdds;

    /**
     * 赔率上的让球
     */
    @Expose
    @SerializedName("ls_letgoal")
    public float lsLetgoal;

    /**
     * 即时一客主客赔率
     */
    @Expose
    @SerializedName("ls_guest_odds")
    public float lsGuestOdds;

    /**
     * 初盘一主客赔率
     */
    @Expose
    @SerializedName("ls_home_odds_f")
    public float lsHomeOddsF;

    /**
     * 初盘一客主客赔率
     */
    @Expose
    @SerializedName("ls_guest_odds_f")
    public float lsGuestOddsF;

    /**
     * 赔率上的让球
     */
    @Expose
    @SerializedName("ls_letgoal_f")
    public float lsLetgoalF;

    /**
     * 主队让平赔率
     */
    @Expose
    @SerializedName("first_home_win")
    public float firstHomeWin;

    /**
     * 客队让平赔率
     */
    @Expose
    @SerializedName("first_guest_win")
    public float firstGuestWin;

    /**
     * 主队让球全赔
     */
    @Expose
    @SerializedName("home_win")
    public float homeWin;

    /**
     * 客队让球全赔
     */
    @Expose
    @SerializedName("guest_win")
    public float guestWin;

    /**
     * 大小球全赔上低盘
     */
    @Expose
    @SerializedName("total_low_odds")
    public float totalLowOdds;

    /**
     * 全赔大小球盘口
     */
    @Expose
    @SerializedName("total_score")
    public float totalScore;

    /**
     * Follows the same float mapping as its neighbours. A float keeps about seven significant
     * digits, which is enough for two-decimal odds such as 1.85, but values compare unreliably
     * with ==.
     */
    @Expose
    @SerializedName("total_high_odds")
    public float totalHighOdds;

    /**
     * 大小球半赔上低盘
     */
    @Expose
    @SerializedName("total_low_odds_f")
    public float totalLowOddsF;

    /**
     * Opening counterpart of totalHighOdds, read from the _f key in the same way as the other
     * opening values.
     */
    @Expose
    @SerializedName("total_high_odds_f")
    public float totalHighOddsF;

    /**
     * 半赔大小球盘口
     */
    @Expose
    @SerializedName("total_score_f")
    public float totalScoreF;
}
