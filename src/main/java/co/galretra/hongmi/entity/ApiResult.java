package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A config switch answered by BetApi.loadConfigByType; callers read it as status, value or code.
 */
public class ApiResult extends BaseEntity {

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("value")
    public int value;

    @Expose
    @SerializedName("code")
    public int code;
}
