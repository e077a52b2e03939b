/*
 * Gson model for one forum post summary, with its category, tab, hot flag, post type and counts.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForumPost extends BaseEntity {


    @Expose
    @SerializedName("post_id")
    public int postId;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Reads createtime_str, so createTime holds display text, not a timestamp.
     */
    @Expose
    @SerializedName("createtime_str")
    public String createTime;

    /**
     * categoryId is a String while tabId is an int, so the two ids cannot be compared the same
     * way.
     */
    @Expose
    @SerializedName("category_id")
    public String categoryId;

    @Expose
    @SerializedName("category_name")
    public String categoryName;

    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;

    /**
     * praiseNum and commentNum come from the _str keys and are strings, so they must be parsed
     * before any arithmetic.
     */
    @Expose
    @SerializedName("praise_num_str")
    public String praiseNum;

    @Expose
    @SerializedName("comment_num_str")
    public String commentNum;

    @Expose
    @SerializedName("is_hot")
    public int isHot;

    @Expose
    @SerializedName("forum_post_type")
    public int forumPostType;

    @Expose
    @SerializedName("tab_name")
    public String tabName;

    @Expose
    @SerializedName("tab_id")
    public int tabId;
}
