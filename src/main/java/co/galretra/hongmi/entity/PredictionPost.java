/*
 * Gson model for a post that holds a list of predictions, its author, mentioned users and topics,
 * and its counts and bonus figures. Most numeric fields are boxed as Integer, Long or Float, so a
 * missing key leaves null and unboxing it throws NullPointerException. predictMinBonus,
 * predictMaxBonus and winningAmount are primitive floats and default to 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PredictionPost extends BaseEntity {
    @Expose
    @SerializedName("id")
    public Integer postId;

    @Expose
    @SerializedName("content")
    public String content;

    /**
     * Each element is a full Prediction, read through its own Gson mapping.
     */
    @Expose
    @SerializedName("predictions")
    public List<Prediction> predictions;

    @Expose
    @SerializedName("user")
    public UserInfo author;

    @Expose
    @SerializedName("comment_count")
    public Integer commentCount;

    @Expose
    @SerializedName("praise_count")
    public Integer praiseCount;

    @Expose
    @SerializedName("post_createtime")
    public Long postCreateTime;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("post_earning_rate")
    public Float postEarningRate;

    @Expose
    @SerializedName("praise_status")
    public Integer praiseStatus;



    @Expose
    @SerializedName("share_link")
    public String shareLink;

    /**
     * links is a plain string list, while atUsers and topics are lists of UserInfo and MatchNotice
     * objects.
     */
    @Expose
    @SerializedName("links")
    public List<String> links;

    @Expose
    @SerializedName("at_users")
    public List<UserInfo> atUsers;

    @Expose
    @SerializedName("topics")
    public List<MatchNotice> topics;

    @Expose
    @SerializedName("predict_min_bonus")
    public float predictMinBonus;

    @Expose
    @SerializedName("predict_max_bonus")
    public float predictMaxBonus;

    @Expose
    @SerializedName("series")
    public String series;

    @Expose
    @SerializedName("stake")
    public Integer stake;

    @Expose
    @SerializedName("winning_amount")
    public float winningAmount;

    @Expose
    @SerializedName("bet_multiple")
    public Integer betMultiple;
}
