/*
 * Gson model for one banner: its id and the URL in its target_url key.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner extends BaseEntity {

    @Expose
    @SerializedName("target_url")
    public String targetUrl;

    @Expose
    @SerializedName("id")
    public int bannerId;
}
