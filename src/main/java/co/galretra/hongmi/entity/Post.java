/*
 * Gson-mapped, Serializable post record: author details, content, images, counters, flags, linked
 * ActionTargets and match schedules. Praise and comment counts come twice, once as an int and once
 * as a display string, and both time fields arrive as strings.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Post implements Serializable {
    /**
     * A fixed value, so Java serialization does not compute a version from the class shape.
     */
    private static final long serialVersionUID = 1L;
    @Expose
    @SerializedName("uris")
    public List<ActionTarget> urisList;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    @Expose
    @SerializedName("small_images")
    public ArrayList<String> smallImages;

    /**
     * Holds MatchSchedule items, a different type from the MatchSchedule2 used elsewhere in this
     * package.
     */
    @Expose
    @SerializedName("rec_body")
    public List<MatchSchedule> recList;

    @Expose
    @SerializedName("praise_num_str")
    public String praiseNumStr;

    @Expose
    @SerializedName("praise_num")
    public int praiseNum;

    @Expose
    @SerializedName("post_id")
    public int postId;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("lastest_comment_time_str")
    public String lastestCommentTimeStr;

    /**
     * Arrives as a String, and its key keeps the spelling lastest.
     */
    @Expose
    @SerializedName("lastest_comment_time")
    public String lastestCommentTime;

    @Expose
    @SerializedName("large_images")
    public ArrayList<String> largeImages;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("exp_level")
    public int expLevel;

    @Expose
    @SerializedName("createtime_str")
    public String createTimeStr;

    /**
     * A String here, whereas FeedEntry stores its createtime as a long.
     */
    @Expose
    @SerializedName("createtime")
    public String createTime;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("comment_num_str")
    public String commentNumStr;

    @Expose
    @SerializedName("comment_num")
    public int commentNum;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("is_editor")
    public int isEditor;

    @Expose
    @SerializedName("is_hot")
    public int isHot;

    @Expose
    @SerializedName("is_master")
    public int isMaster;

    /**
     * The only boxed flag, so it stays null when is_praise is absent, while the other int flags
     * default to 0.
     */
    @Expose
    @SerializedName("is_praise")
    public Integer isPraise;

    @Expose
    @SerializedName("is_top")
    public int isTop;

    @Expose
    @SerializedName("user_id")
    public int userId;

    @Expose
    @SerializedName("vip_type")
    public int vipType;
}
