/*
 * Gson-mapped, Serializable record of one scheduled match, carrying teams, ranks, scores, times,
 * odds, counts and the user's betting state. Several fields read keys named differently from
 * themselves, so the annotation, not the field name, decides the JSON key.
 * BetOrder.convertForAddPost reads lottery, homeTeam, guestTeam, matchRoundId and num, and
 * MatchCart inspects lottery's selection lists.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MatchSchedule2 extends BaseEntity implements Serializable {
    @Expose
    @SerializedName("match_round_id")
    public String matchRoundId;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("guest")
    public String guest;
    /**
     * Reads key number; BetOrder copies it into roundNo.
     */
    @Expose
    @SerializedName("number")
    public String num;
    @Expose
    @SerializedName("guest_rank")
    public String guestRank;
    @Expose
    @SerializedName("home_rank")
    public String homeRank;
    @Expose
    @SerializedName("commend_content")
    public String matchDescribe;
    @Expose
    @SerializedName("status_str")
    public String statusStr;
    @Expose
    @SerializedName("series")
    public String series;
    @Expose
    @SerializedName("home")
    public String home;
    @Expose
    @SerializedName("match_name")
    public String matchName;
    /**
     * Boxed Long from key match_time, so it stays null when the key is missing; the primitive long
     * times below default to 0 instead.
     */
    @Expose
    @SerializedName("match_time")
    public Long matchDate;
    @Expose
    @SerializedName("home_image")
    public String homeImage;
    @Expose
    @SerializedName("home_popularity")
    public Double homePopularity;
    @Expose
    @SerializedName("guest_image")
    public String guestImage;
    @Expose
    @SerializedName("guest_popularity")
    public Double guestPopularity;
    @Expose
    @SerializedName("current_score")
    public String currentScore;
    @Expose
    @SerializedName("half_match_score")
    public String halfMatchScore;
    @Expose
    @SerializedName("recommended_type")
    public String recommendedType;
    @Expose
    @SerializedName("is_jingcai")
    public int isJingCai;
    @Expose
    @SerializedName("match_score")
    public String matchScore;
    @Expose
    @SerializedName("match_result")
    public int matchResult;
    @Expose
    @SerializedName("current_odds")
    public Odds currentOdds;
    @Expose
    @SerializedName("post_count")
    public int postCount;
    @Expose
    @SerializedName("comment_count")
    public int commentCount;

    @Expose
    @SerializedName("schedule_week")
    public String scheduleWeek;
    @Expose
    @SerializedName("schedule_match_time")
    public long scheduleMatchTime;
    @Expose
    @SerializedName("schedule_betting_endtime")
    public long scheduleBettinEndtime;
    @Expose
    @SerializedName("schedule_status")
    public int scheduleStatus;
    @Expose
    @SerializedName("schedule_qt_status")
    public Integer scheduleQtStatus;
    /**
     * Holds the per-play selection lists and odds tables. MatchCart.removeIfEmpty calls size() on
     * five of its lists directly, so those must be non-null when it runs.
     */
    @Expose
    @SerializedName("lottery")
    public BetSelection lottery;
    @Expose
    @SerializedName("bet_time")
    public long betTime;
    @Expose
    @SerializedName("bet_multiple")
    public int betMultiple;
    @Expose
    @SerializedName("schedule_qt_id")
    public int scheduleQtId;
    @Expose
    @SerializedName("qt_id")
    public Integer qtId;
    @Expose
    @SerializedName("lecture_count")
    public Integer lecturecCount;
    /**
     * Carries no Gson annotations, unlike the surrounding fields.
     */
    public HashMap<Integer, String> mainPush;
    @Expose
    @SerializedName("chat_info_entity")
    public MatchInfo2 chatInfoEntity;
    /**
     * Also unannotated, and separate from the selectedOdds inside lottery, which is the map
     * BetOrder encodes into betNumber.
     */
    public HashMap<Integer, ArrayList<String>> selectedOdds; //该场次下用户选中的各玩法的不同赔率
    @Expose
    @SerializedName("week_str")
    public String weekStr;
    @Expose
    @SerializedName("week")
    public String week;
    @Expose
    @SerializedName("follow_status")
    public Integer followStatus;
    /**
     * BetOrder takes team names from homeTeam and guestTeam rather than from home and guest above.
     */
    @Expose
    @SerializedName("home_team")
    public String homeTeam;
    @Expose
    @SerializedName("guest_team")
    public String guestTeam;
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("now_time")
    public String nowTime;
    @Expose
    @SerializedName("recommend_post_count")
    public Integer recommendPostCount;
}
