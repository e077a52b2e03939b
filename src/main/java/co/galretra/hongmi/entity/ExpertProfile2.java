/*
 * Gson model for an expert account, with follow status, earning figures and post counts overall,
 * per week and per month. Every field is a boxed Integer, so a key missing from the JSON leaves
 * null. Unboxing that null into an int throws NullPointerException.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//专家账号
public class ExpertProfile2 extends BaseEntity {

    @Expose
    @SerializedName("id")
    public Integer expertId;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("follow_status")
    public Integer followStatus;

    @Expose
    @SerializedName("earning_rate")
    public Integer earningRate; //盈利率

    @Expose
    @SerializedName("week_earning")
    public Integer weekEarning;

    @Expose
    @SerializedName("month_earning")
    public Integer monthEarning;

    @Expose
    @SerializedName("top")
    public Integer top;

    /**
     * The maximum earnings are split into overall, week and month values, the same way as the
     * earning and post count fields.
     */
    @Expose
    @SerializedName("max_earning")
    public Integer maxEarning;
    @Expose
    @SerializedName("week_max_earning")
    public Integer weekMaxEarning;
    @Expose
    @SerializedName("month_max_earning")
    public Integer monthMaxEarning;

    @Expose
    @SerializedName("post_count")
    public Integer postCount;

    @Expose
    @SerializedName("week_post_count")
    public Integer weekPostCount;

    @Expose
    @SerializedName("month_post_count")
    public Integer monthPostCount;

}
