/*
 * One ranking row: a boxed position that stays null when absent, plus content and type strings.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 排行榜单项
 */
public class RankingItem extends BaseEntity {

  @SerializedName("ranking")
  @Expose
  public Integer ranking;
  @SerializedName("content")
  @Expose
  public String content;
  @SerializedName("type")
  @Expose
  public String type;

}
