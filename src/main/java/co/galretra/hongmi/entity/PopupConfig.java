/*
 * Gson-mapped, Serializable popup settings: an action code, a show flag, tip text and an
 * ActionTarget read from key data rather than target_data.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopupConfig implements Serializable {

    @Expose
    @SerializedName("action")
    public int action;

    @Expose
    @SerializedName("is_show")
    public int isShow; // 是否显示 0：显示，  1：不显示

    @Expose
    @SerializedName("tip_content")
    public String tipContent;

    @Expose
    @SerializedName("data")
    public ActionTarget target;

}
