/*
 * Gson model for one term of a recommend plan. It holds the term numbers, the start and end text,
 * the price and discount, the counts of posts and settled posts, the earning rate, and the
 * purchase and status values. It also carries the result tally in RecommendResultCount and the
 * list of BetPostRecord posts in the plan.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//推荐方案
public class RecommendPlan {

    @Expose
    @SerializedName("term_id")
    public int termId;

    @Expose
    @SerializedName("plan_term_no")
    public int planTermNo;

    /**
     * startTime and endTime hold the _str keys, so they are preformatted text, not timestamps.
     */
    @Expose
    @SerializedName("starttime_str")
    public String startTime;

    @Expose
    @SerializedName("endtime_str")
    public String endTime;


    @Expose
    @SerializedName("recommend_post_count")
    public int recommendPostCount;        //总数

    @Expose
    @SerializedName("price")
    public int price;

    /**
     * discount_type is an int beside discountPrice, and nothing in this class applies the discount
     * to price.
     */
    @Expose
    @SerializedName("discount_price")
    public int discountPrice;

    @Expose
    @SerializedName("discount_type")
    public int discountType;

    @Expose
    @SerializedName("settled_recommend_post_count")
    public int settledRecommendPostCount;        //已出结果

    @Expose
    @SerializedName("recommend_result_count")
    public RecommendResultCount recommendResultCount;

    @Expose
    @SerializedName("recommend_post_list")
    public List<BetPostRecord> recommendPosts;

    @Expose
    @SerializedName("earning_rate")
    public int earningRate;

    @Expose
    @SerializedName("is_bought")
    public int isBought; //是否已经购买

    @Expose
    @SerializedName("status")
    public int status;
}
