/*
 * Gson model for the post summary that BetPostRecord holds in its post field, with earnings, bonus
 * range, stake, series, betting type, predictions and author. Unlike PredictionPost, it uses
 * primitive ints and floats, so missing keys read as 0 rather than null.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PredictionPostInfo extends BaseEntity implements Serializable {
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * postEarningRate is a String here, whereas PredictionPost reads the same key as a Float.
     */
    @Expose
    @SerializedName("post_earning_rate")
    public String postEarningRate;

    @Expose
    @SerializedName("post_createtime")
    public long postCreateTime;

    @Expose
    @SerializedName("post_createtime_str")
    public String postCreateTimeStr;

    @Expose
    @SerializedName("predict_min_bonus")
    public float minBonus;

    @Expose
    @SerializedName("predict_max_bonus")
    public float maxBonus;

    @Expose
    @SerializedName("winning_amount")
    public float winningAmount;

    @Expose
    @SerializedName("bet_multiple")
    public int betMultiple;  //倍数

    @Expose
    @SerializedName("stake")
    public int stake;

    @Expose
    @SerializedName("series")
    public String series;

    @Expose
    @SerializedName("betting_type")
    public String bettingType;

    /**
     * The schedule_count key is read into the field named count.
     */
    @Expose
    @SerializedName("schedule_count")
    public int count;

    @Expose
    @SerializedName("status")
    public int status;


    @Expose
    @SerializedName("predictions")
    public List<Prediction> predictions;

    @Expose
    @SerializedName("user")
    public UserInfo user;
}
