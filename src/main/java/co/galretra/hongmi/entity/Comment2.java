package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A comment on a prediction post (BetApi.loadLikes). id is null for the blank placeholder row.
 */
public class Comment2 extends BaseEntity {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("createtime")
    public long createTime;

    @Expose
    @SerializedName("user")
    public UserInfo user;

    @Expose
    @SerializedName("reply_user")
    public UserInfo replyUser;

    @Expose
    @SerializedName("images")
    public ArrayList<ImageUrls> images;
}
