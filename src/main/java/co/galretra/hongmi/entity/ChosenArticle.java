/*
 * Extends ShareContent with chosen text, a creation-time description and a boxed creation time
 * that is null when unset.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChosenArticle extends ShareContent {

  @Expose
  @SerializedName("chosen")
  public String chosen;
  @Expose
  @SerializedName("createtime_description")
  public String createtimeDescription;
  @Expose
  @SerializedName("createtime")
  public Long createTime;

}
