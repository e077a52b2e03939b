/*
 * Gson-mapped cash request: a float amount, an Integer status that stays null when absent, and a
 * long request time.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashRequest {
    @Expose
    @SerializedName("amount")
    public float amount;
    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("request_time")
    public long requestTime;
}
