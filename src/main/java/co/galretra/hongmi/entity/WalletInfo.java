/*
 * Gson-mapped wallet balances: coin and ingot balances as ints, and balance, total income and
 * recharge amount as floats, all of which read as 0 when the JSON omits them.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletInfo extends BaseEntity {
    @Expose
    @SerializedName("coin_balance")
    public int coinBalance;
    @Expose
    @SerializedName("ingot_balance")
    public int ingotBalance;

    @Expose
    @SerializedName("balance")
    public float balance;
    @Expose
    @SerializedName("total_income")
    public float totalIncome;
    @Expose
    @SerializedName("recharge_amount")
    public float rechargeAmount;

}
