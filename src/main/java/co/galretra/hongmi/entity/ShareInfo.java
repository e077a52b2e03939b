/*
 * Holds the title, image, description and URL used for sharing, each a string read from its share_
 * key.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//分享信息
public class ShareInfo {

    @Expose
    @SerializedName("share_title")
    public String shareTitle;

    @Expose
    @SerializedName("share_img")
    public String shareImg;

    @Expose
    @SerializedName("share_desc")
    public String shareDesc;

    @Expose
    @SerializedName("share_url")
    public String shareUrl;
}
