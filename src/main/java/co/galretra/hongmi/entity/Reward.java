/*
 * Gson model for a reward: its name, coin amount, thumbnail, rank as text, status and creation
 * timestamp.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward extends BaseEntity {

    @Expose
    @SerializedName("name")
    public String rewardName;

    @Expose
    @SerializedName("coin_amount")
    public int coinAmount;

    @Expose
    @SerializedName("thumb")
    public String thumb;

    /**
     * rank is a String, unlike the int status beside it, so any ordering by rank needs parsing.
     */
    @Expose
    @SerializedName("rank")
    public String rank;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("createtime")
    public long createTime;


}
