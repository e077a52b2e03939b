/*
 * Gson model for one betting post record. It combines the post text, its pricing and sale figures,
 * the author, the linked prediction post and match schedule, and the odds and points current for
 * the bet. Most fields map one JSON key each through @SerializedName, and the nested BetContent
 * and MatchData types sit in the same class. It implements Serializable, so Java serialization of
 * a record also needs every non-null object it references, such as user, postEntity, schedule and
 * currentOdds, to be Serializable.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BetPostRecord extends BaseEntity implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("yp_result")
    public int ypResult;

    @Expose
    @SerializedName("createtime")
    public long createTime;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("tag")
    public String tag;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("charge_mode")
    public int chargeMode;

    @Expose
    @SerializedName("endtime")
    public long endtime;


    @Expose
    @SerializedName("is_top")
    public int isTop;

    @Expose
    @SerializedName("is_bought")
    public int isBought;

    @Expose
    @SerializedName("price")
    public int price;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON carries, such as a map for an
     * object, a list for an array or a Double for a number. Readers must check the runtime type
     * before casting.
     */
    @Expose
    @SerializedName("odds")
    public Object odds;

    /**
     * Structured bet details; this stays null when the JSON has no bet_content key.
     */
    @Expose
    @SerializedName("bet_content")
    public BetContent betContent;

    @Expose
    @SerializedName("bet_desc")
    public String betDesc;

    @Expose
    @SerializedName("comment_count")
    public int commentCount;

    @Expose
    @SerializedName("share_status")
    public int shareStatus;

    @Expose
    @SerializedName("share_status_text")
    public String shareStatusText;



    @Expose
    @SerializedName("target")
    public int target;

    @Expose
    @SerializedName("user")
    public UserInfo user;

    /**
     * Maps the JSON key post to a PredictionPostInfo, whose own predictions list holds the matches
     * of the linked post.
     */
    @Expose
    @SerializedName("post")
    public PredictionPostInfo postEntity;

    /**
     * Held as a long rather than an int, so a show_option value beyond the int range still parses
     * instead of failing.
     */
    @Expose
    @SerializedName("show_option")
    public long showOption;

    @Expose
    @SerializedName("right")
    public int right;

    @Expose
    @SerializedName("callback_code")
    public int callbackCode;

    @Expose
    @SerializedName("callback_data")
    public String callbackData;

    @Expose
    @SerializedName("createtime_description")
    public String createtimeDescription;

    @Expose
    @SerializedName("recommend_post_count")
    public int recommendPostCount;   //推荐帖子

    @Expose
    @SerializedName("recommend_post_count_day")
    public int recommendPostCountDay; //推荐帖 当天

    @Expose
    @SerializedName("recommend_post_state_str")
    public String recommendPostStateStr;

    @Expose
    @SerializedName("recommend_post_right_count")
    public int recommendPostRightCount;

    //share info

    @Expose
    @SerializedName("share_id")
    public int shareId;

    @Expose
    @SerializedName("share_price")
    public int sharePrice;

    @Expose
    @SerializedName("share_pv")
    public int sharePv;

    @Expose
    @SerializedName("pay_amount")
    public int payAmount;

    @Expose
    @SerializedName("share_count")
    public int shareCount;

    @Expose
    @SerializedName("use_coupon")
    public int useCoupon;//用户是否使用了优惠卷

    @Expose
    @SerializedName("last_continuity_right")
    public int lastContinuityRight;

    @Expose
    @SerializedName("last_continuity_right_str")
    public String lastContinuityRightStr;
    //帖子的分享连红次数

    @Expose
    @SerializedName("schedule_qt_id")
    public int scheduleQtId;

    @Expose
    @SerializedName("schedule")
    public MatchSchedule schedule;

    /**
     * The current odds arrive both as an Odds object and as the three separate v0, v1 and v3
     * strings below. Any numeric use of those strings must parse them first.
     */
    @Expose
    @SerializedName("current_odds")
    public Odds currentOdds;

    @Expose
    @SerializedName("current_v0_odds")
    public String currentV0Odds;
    @Expose
    @SerializedName("current_v1_odds")
    public String currentV1Odds;
    @Expose
    @SerializedName("current_v3_odds")
    public String currentV3Odds;


    @Expose
    @SerializedName("current_score_base_point")
    public String currentScoreBasePoint; //(当前比分玩法 基点)
    /**
     * The score-play odds are strings like the base point above, so callers parse them before
     * doing arithmetic.
     */
    @Expose
    @SerializedName("current_score_v1_odds")
    public String currentScoreV1Odds;
    @Expose
    @SerializedName("current_score_v2_odds")
    public String currentScoreV2Odds;

    /**
     * This is a String despite its flag-like name, so callers compare text rather than a boolean.
     */
    @Expose
    @SerializedName("is_double_v1")
    public String isDoubleV1;

    //让球玩法
    @Expose
    @SerializedName("current_let_point")
    public String currentLetPoint; //让球值

    @Expose
    @SerializedName("sell_count")
    public int sellCount;

    @Expose
    @SerializedName("sell_sum")
    public int sellSum;

    /**
     * income_sum is a float while sellSum and refundAmount are ints, so sums that mix them widen
     * to float.
     */
    @Expose
    @SerializedName("income_sum")
    public float incomeSum;


    @Expose
    @SerializedName("refund_amount")
    public int refundAmount;

    @Expose
    @SerializedName("match_data")
    public MatchData matchData;

    public boolean isChecked = false;


    /**
     * Declares no fields, so none of the contents of an incoming match_data object are kept.
     */
    public class   MatchData implements Serializable{
    }

    /**
     * Bet details nested under bet_content. The lottery and schedule ids are ints, while option,
     * points and odds stay strings.
     */
    public static class BetContent implements Serializable {

        @Expose
        @SerializedName("lottery_id")
        public int lotteryId;

        @Expose
        @SerializedName("option")
        public String option;

        @Expose
        @SerializedName("base_point")
        public String basePoint;

        @Expose
        @SerializedName("main_rec")
        public String mainRec;

        @Expose
        @SerializedName("schedule_id")
        public int scheduleId;

        @Expose
        @SerializedName("odds")
        public String odds;

        @Expose
        @SerializedName("let_point")
        public String letPoint;

        /**
         * Maps the let_poInteger key, which is separate from let_point above, so each key fills
         * only its own field.
         */
        @Expose
        @SerializedName("let_poInteger")
        public String letPoInteger;

    }
}
