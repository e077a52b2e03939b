/*
 * Carries share data (id, type, title, description, thumbnails, URLs and callback fields), with a
 * nested ActionTarget under target_data. ActionHandler unboxes type into its action type, so type
 * must be non-null there, and it then loads the nested target.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareContent extends BaseEntity implements Serializable {

  @Expose
  @SerializedName("id")
  public Integer id;
  @Expose
  @SerializedName("type")
  public Integer type;
  @Expose
  @SerializedName("title")
  public String title;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("callback_code")
  public String callbackCode;
  @Expose
  @SerializedName("callback_data")
  public String callbackData;
  @Expose
  @SerializedName("thumb")
  public String thumb;
  @Expose
  @SerializedName("url")
  public String url;
  @Expose
  @SerializedName("thumb_image")
  public String thumbImage;
  @Expose
  @SerializedName("webpage_url")
  public String webpageUrl;

  /**
   * If null, an ActionHandler built from this object keeps its default fields.
   */
  @Expose
  @SerializedName("target_data")
  public ActionTarget target;

}
