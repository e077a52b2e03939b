package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon of the user (ApiService2.getPlanList). Flags are 1 for yes; status 1 can pay a purchase;
 * a positive action opens target through ActionHandler.
 */
public class Coupon extends BaseEntity {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("use_range")
    public String useRange;

    @Expose
    @SerializedName("cost_image")
    public String costImage;

    @Expose
    @SerializedName("expire_date")
    public String expireDate;

    @Expose
    @SerializedName("amount")
    public int amount;

    @Expose
    @SerializedName("used")
    public int used;

    @Expose
    @SerializedName("can_use")
    public int canUse;

    @Expose
    @SerializedName("play_type")
    public String playType;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("action")
    public int action;

    @Expose
    @SerializedName("target")
    public ActionTarget target;
}
