package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A quiz-page banner: its title, image and what a tap opens (type picks the screen, the target holds url,
 * userId, postId or rankId).
 */
public class BannerEntity extends BaseEntity {

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("thumb")
    public String thumb;

    @Expose
    @SerializedName("target")
    public ActionTarget targetActionEntity;
}
