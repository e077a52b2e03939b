/*
 * Gson model for a product priced in coins: its name, thumbnail, id, coin amount, required
 * recharge amount as a double, and a balance.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinProduct extends BaseEntity {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("thumb")
    public String thumb;

    @Expose
    @SerializedName("id")
    public int productId;

    @Expose
    @SerializedName("coin_amount")
    public int coinAmount;

    @Expose
    @SerializedName("recharge_amount_require")
    public double rechargeAmountRequire;



    @Expose
    @SerializedName("balance")
    public int balance;



    public boolean enabled;
    public boolean checked;
}
