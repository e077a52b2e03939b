/*
 * Holds the parameters of one navigation action as read from JSON, each field mapped from a
 * snake_case key through @SerializedName. ActionHandler copies most fields into its own state and
 * uses act as the action type when it is built from a bare target. The share dialog reads
 * description, title, webpageUrl and thumbImage straight from the target. Integers are primitive,
 * so an absent key reads as 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionTarget extends BaseEntity implements Serializable {

  @Expose
  @SerializedName("url")
  public String url;
  @Expose
  @SerializedName("user_id")
  public int userId;
  @Expose
  @SerializedName("post_id")
  public int postId;
  @Expose
  @SerializedName("forum_post_id")
  public int forumPostId;
  @Expose
  @SerializedName("forum_post_type")
  public int forumPostType;
  /**
   * ActionHandler opens the mall at index mallType - 1: 1 gives 0, 2 gives 1, and 0 gives -1.
   */
  @Expose
  @SerializedName("mall_type")
  public int mallType;
  @Expose
  @SerializedName("title")
  public String title;
  @Expose
  @SerializedName("thumb")
  public String thumb;
  @Expose
  @SerializedName("thumb_image")
  public String thumbImage;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("webpage_url")
  public String webpageUrl;
  @Expose
  @SerializedName("rank_id")
  public int rankId;
  @Expose
  @SerializedName("amount")
  public int amount;
  @Expose
  @SerializedName("schedule_id")
  public int scheduleId;
  @Expose
  @SerializedName("recommend_type")
  public int recommendType;
  @Expose
  @SerializedName("index")
  public int index;
  @Expose
  @SerializedName("schedule_type")
  public int scheduleType;
  @Expose
  @SerializedName("schedule_qt_id")
  public int scheduleQtId;
  @Expose
  @SerializedName("recommend_post_id")
  public int recommendPostId;
  @Expose
  @SerializedName("share_id")
  public int shareId;
  @Expose
  @SerializedName("callback_code")
  public String callbackCode;
  @Expose
  @SerializedName("callback_data")
  public String callbackData;
  @Expose
  @SerializedName("act")
  public int act;
  @Expose
  @SerializedName("category_id")
  public int categoryId;

  @Expose
  @SerializedName("price_interval")
  public String priceInterval;

  @Expose
  @SerializedName("page")
  public int page;

  @Expose
  @SerializedName("unique_tag")
  public String uniqueTag;

  /**
   * For action 101121, a value of 1 maps to 1, and any other value, 2 and 0 included, maps to 0.
   */
  @Expose
  @SerializedName("cred_type")
  public int credType;

  /**
   * Chooses among three financial activities for action 101124 (values 1, 2 and 3); any other
   * value opens nothing.
   */
  @Expose
  @SerializedName("page_type")
  public int pageType;

  @Expose
  @SerializedName("id")
  public int id;

}
