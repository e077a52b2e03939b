/*
 * Gson-mapped ranking snapshot: current term total bonus, coin balance and rank, all ints that
 * read as 0 when absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankBonus extends BaseEntity {
    @Expose
    @SerializedName("curr_term_total_bonus")
    public int currTermTotalBonus;
    @Expose
    @SerializedName("coin_balance")
    public int coinBalance;
    @Expose
    @SerializedName("rank")
    public int rank;
}
