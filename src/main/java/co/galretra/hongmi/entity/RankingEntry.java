/*
 * Gson model for one ranking row: the user id, rank, nickname, avatar, reward name and thumbnail,
 * psign, coin totals and rank change.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingEntry {

    @Expose
    @SerializedName("uid")
    public int userId;

    /**
     * rank, coinTotal and myCoinBalance are strings, and only userId and rankChange are ints, so
     * arithmetic on the others needs parsing.
     */
    @Expose
    @SerializedName("rank")
    public String rank;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("reward_name")
    public String rewardName;

    @Expose
    @SerializedName("psign")
    public String psign;

    @Expose
    @SerializedName("reward_thumb")
    public String rewardThumb;

    @Expose
    @SerializedName("coin_total")
    public String coinTotal;

    @Expose
    @SerializedName("my_coin_balance")
    public String myCoinBalance ;

    @Expose
    @SerializedName("rank_change")
    public int rankChange;

}
