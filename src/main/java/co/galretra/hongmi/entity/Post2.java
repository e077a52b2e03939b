/*
 * Gson-mapped forum post covering its category, author, text, images, social counters and
 * per-viewer flags, plus nested action targets and match schedules. Counts come in two forms:
 * preformatted strings such as praise_num_str and raw ints such as like_count. The int fields read
 * as 0 when the JSON omits them, while String and list fields stay null.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Post2 extends BaseEntity {

    @Expose
    @SerializedName("post_id")
    public int postId;
    /**
     * hasSub and subNum are strings, so a JSON number arrives as its text and must be parsed
     * before any arithmetic.
     */
    @Expose
    @SerializedName("has_sub")
    public String hasSub;
    @Expose
    @SerializedName("sub_num")
    public String subNum;
    @Expose
    @SerializedName("category_id")
    public int categoryId;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;
    @Expose
    @SerializedName("category_post_num_str")
    public String categoryPostNumStr;
    @Expose
    @SerializedName("user_id")
    public int userId;
    @Expose
    @SerializedName("nickname")
    public String nickname;
    @Expose
    @SerializedName("avatar")
    public String avatar;
    @Expose
    @SerializedName("createtime_str")
    public String createTimeStr;
    @Expose
    @SerializedName("praise_num_str")
    public String praiseNumStr;
    @Expose
    @SerializedName("comment_num_str")
    public String commentNumStr;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("content")
    public String content;
    /**
     * images is a single string while largeImages is a list; the two are mapped independently, and
     * nothing here ties them together.
     */
    @Expose
    @SerializedName("images")
    public String images;

    @Expose
    @SerializedName("large_images")
    public ArrayList<String> largeImages;

    @Expose
    @SerializedName("is_praise")
    public int isPraise;

    @Expose
    @SerializedName("is_follow")
    public int isFollow;

    @Expose
    @SerializedName("is_fav")
    public int isFav;

    @Expose
    @SerializedName("is_master")
    public int isMaster;
    @Expose
    @SerializedName("is_editor")
    public int isEditor;
    @Expose
    @SerializedName("web_url")
    public String webUrl;
    @Expose
    @SerializedName("share_url")
    public String shareUrl;

    @Expose
    @SerializedName("share_img")
    public String shareImg;

    @Expose
    @SerializedName("exp_level")
    public int expLevel;

    /**
     * uris and recBody are null, not empty, when their keys are absent, so check for null before
     * iterating them.
     */
    @Expose
    @SerializedName("uris")
    public List<ActionTarget> uris;
    
    @Expose
    @SerializedName("callback_data")
    public String callbackData;
    
    
    @Expose
    @SerializedName("callback_code")
    public String callbackCode;
    
    @Expose
    @SerializedName("rec_body")
    public List<MatchSchedule> recBody;

    @Expose
    @SerializedName("like_count")
    public int likeCount;

    @Expose
    @SerializedName("share_count")
    public int shareCount;
}
