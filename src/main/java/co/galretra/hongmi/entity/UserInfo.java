/*
 * Gson-mapped user profile covering identity, contact and region fields, message counters, post
 * and earning statistics over several periods, rankings, and social counts. Two non-static inner
 * classes hold the period statistics: PeriodStats groups one EarningStat per period key and backs
 * both recent_state and bs_recent_state. Fields mix primitive ints, which read as 0 when the JSON
 * omits them, with boxed Integers and Strings, which stay null. Only the boxed and String fields
 * can therefore show that a value was absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo extends BaseEntity implements Serializable {

    /**
     * The JSON object uses the keys "3", "7" and "30", which are not legal Java identifiers, so
     * SerializedName maps them onto earning3, earning7 and earning30. Gson ignores any other key
     * in that object.
     */
    public class PeriodStats implements Serializable {

        @Expose
        @SerializedName("3")
        public EarningStat earning3;
        @Expose
        @SerializedName("7")
        public EarningStat earning7;
        @Expose
        @SerializedName("30")
        public EarningStat earning30;
    }
    /**
     * Holds raw right and total counts next to float rates; the rates are taken from the JSON as
     * given and are not computed from the counts here.
     */
    public class EarningStat implements Serializable {

        @Expose
        @SerializedName("right_count")
        public int rightCount;
        @Expose
        @SerializedName("total_count")
        public int totalCount;
        @Expose
        @SerializedName("earning_rate")
        public float earningRate;
        @Expose
        @SerializedName("correct_rate")
        public float correctRate;

    }


    /**
     * id and uid are distinct JSON keys: uid is stored in userId and id in id, so the two must not
     * be swapped.
     */
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("uid")
    public int userId;
    @Expose
    @SerializedName("qty")
    public String qty;
    @Expose
    @SerializedName("nickname")
    public String nickName;
    @Expose
    @SerializedName("sex")
    public String sex;
    @Expose
    @SerializedName("mode")
    public int mode;
    @Expose
    @SerializedName("has_change_name")
    public int hasChangeName;
    @Expose
    @SerializedName("birthday")
    public String birthday;
    @Expose
    @SerializedName("tel")
    public String tel;
    @Expose
    @SerializedName("province")
    public String province;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("callback_code")
    public String callbackCode;
    @Expose
    @SerializedName("callback_data")
    public String callbackData;
    @Expose
    @SerializedName("post_count")
    public int postCount;
    /**
     * The bulletin, lecture and coupon unread counts are Integer and can be null, while the
     * notify, comment and total unread counts are int and fall back to 0. Check for null before
     * unboxing the Integer ones.
     */
    @Expose
    @SerializedName("unread_bulletin_message_count")
    public Integer unreadBulletinMessageCount;
    @Expose
    @SerializedName("unread_notify_message_count")
    public int unreadNotifyMessageCount;
    @Expose
    @SerializedName("unread_lecture_message_count")
    public Integer unreadLectureMessageCount;
    @Expose
    @SerializedName("unread_coupon_message_count")
    public Integer unreadCouponMessageCount;
    @Expose
    @SerializedName("unread_comment_message_count")
    public int unreadCommentMessageCount;
    @Expose
    @SerializedName("unread_message_count")
    public int unreadMessageCount;
    @Expose
    @SerializedName("post_right_count")
    public int postRightCount;
    @Expose
    @SerializedName("bs_recommend_post_count")
    public int bsRecommendPostCount;
    @Expose
    @SerializedName("recommend_post_count")
    public int recommendPostCount;
    @Expose
    @SerializedName("exp_level")
    public int expLevel;
    @Expose
    @SerializedName("follow_status")
    public int followStatus;
    @Expose
    @SerializedName("coin_balance")
    public int coinBalance;
    /**
     * These field names drop the post_ part of their keys; for example,
     * going_bs_recommend_post_count fills goingBsRecommendCount.
     */
    @Expose
    @SerializedName("going_bs_recommend_post_count")
    public int goingBsRecommendCount;
    @Expose
    @SerializedName("going_recommend_post_count")
    public int goingRecommendCount;
    @Expose
    @SerializedName("going_lecture_count")
    public int goingLectureCount;
    @Expose
    @SerializedName("lecture_count")
    public int lectureCount;
    @Expose
    @SerializedName("current_continuity_right")
    public int currentContinuityRight;
    @Expose
    @SerializedName("top_continuity_right")
    public int topContinuityRight;
    @Expose
    @SerializedName("level")
    public int level;

    @Expose
    @SerializedName("available_coupon_num")
    public Integer availableCouponNum;
    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("psign")
    public String psign;

    /**
     * correct_rate is an int here, so the JSON value must be a whole number, unlike the float
     * correctRate in EarningStat. earning_rate is a nullable Integer.
     */
    @Expose
    @SerializedName("correct_rate")
    public int correctRate;
    @Expose
    @SerializedName("earning_rate")
    public Integer earningRate;
    /**
     * fansCount and followCount are strings, and Gson stores a JSON number here as its text, so
     * parse them before comparing or summing.
     */
    @Expose
    @SerializedName("fans_count")
    public String fansCount;
    @Expose
    @SerializedName("first_letter")
    public String firstLetter;
    @Expose
    @SerializedName("follow_count")
    public String followCount;
    @Expose
    @SerializedName("good_at_match")
    public String goodAtMatch;
    @Expose
    @SerializedName("home_share_url")
    public String homeShareUrl;
    @Expose
    @SerializedName("introduce")
    public String introduce;
    @Expose
    @SerializedName("is_editor")
    public int isEditor;
    @Expose
    @SerializedName("is_master")
    public int isMaster;
    @Expose
    @SerializedName("latest_trends")
    public String latestTrends;
    /**
     * trend_total_num maps to the m-prefixed mTrendTotalNum and stays null when absent.
     */
    @Expose
    @SerializedName("trend_total_num")
    public Integer mTrendTotalNum;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("has_sign")
    public int hasSign;
    @Expose
    @SerializedName("vip_type")
    public int vipType;
    @Expose
    @SerializedName("vip_name")
    public String vipName;

    @Expose
    @SerializedName("recent_right_count")
    public int recentRightCount;

    @Expose
    @SerializedName("recent_total_count")
    public int recentTotalCount;

    /**
     * Both states use PeriodStats, so each holds up to three EarningStat entries keyed by 3, 7 and
     * 30. Either state may be null when its key is missing.
     */
    @Expose
    @SerializedName("recent_state")
    public PeriodStats recentState;

    @Expose
    @SerializedName("bs_recent_state")
    public PeriodStats bsRecentState;

    @Expose
    @SerializedName("last_month_top")
    public int lastMonthTop;

    @Expose
    @SerializedName("month_top")
    public int monthTop;

    @Expose
    @SerializedName("last_week_top")
    public int lastWeekTop;

    @Expose
    @SerializedName("week_top")
    public int weekTop;

    @Expose
    @SerializedName("recent_earning")
    public int recentEarning;

    @Expose
    @SerializedName("last_month_earning")
    public int lastMonthEarning;

    @Expose
    @SerializedName("month_earning")
    public int monthEarning;

    @Expose
    @SerializedName("last_week_earning")
    public int lastWeekEarning;

    @Expose
    @SerializedName("week_earning")
    public int weekEarning;

    @Expose
    @SerializedName("month_post_count")
    public int monthPostCount;

    @Expose
    @SerializedName("last_month_post_count")
    public int lastMonthPostCount;

    @Expose
    @SerializedName("week_post_count")
    public int weekPostCount;

    @Expose
    @SerializedName("last_week_post_count")
    public int lastWeekPostCount;

    @Expose
    @SerializedName("month_post_right_count")
    public int monthPostRightCount;

    @Expose
    @SerializedName("week_post_right_count")
    public int weekPostRightCount;

    @Expose
    @SerializedName("recent_records")
    public String recentRecords;

    @Expose
    @SerializedName("obtain_comment")
    public int obtainComment;

    @Expose
    @SerializedName("praise_count")
    public int praiseCount;

    @Expose
    @SerializedName("obtain_praise")
    public int obtainPraise;

    /**
     * This LeagueStats object stays null when bet_match_statis is absent.
     */
    @Expose
    @SerializedName("bet_match_statis")
    public LeagueStats betMatchStatis;


    @Expose
    @SerializedName("max_earning")
    public int maxEarning;

    /**
     * monthMaxEaring and weekMaxEaring are the field names for month_max_earning and
     * week_max_earning, and code must use these spellings.
     */
    @Expose
    @SerializedName("month_max_earning")
    public int monthMaxEaring;

    @Expose
    @SerializedName("week_max_earning")
    public int weekMaxEaring;

    /**
     * Unlike the int earning fields above, total_bonus is a float.
     */
    @Expose
    @SerializedName("total_bonus")
    public float totalBonus;

}
