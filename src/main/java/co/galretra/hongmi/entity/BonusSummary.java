/*
 * Gson model for a bonus summary: the post count and total bonus for the last term, the count and
 * total bonus for the current term, and a coin balance. Bonus totals are floats, while counts and
 * the balance are ints.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusSummary extends BaseEntity {

    @Expose
    @SerializedName("last_term_post_count")
    public int lastTermPostCount;


    @Expose
    @SerializedName("last_term_total_bonus")
    public float lastTermTotalBonus;

    @Expose
    @SerializedName("curr_term_total_count")
    public int currTermTotalCount;


    @Expose
    @SerializedName("curr_term_total_bonus")
    public float currTermTotalBonus;

    @Expose
    @SerializedName("coin_balance")
    public int coinBalance;

}
