/*
 * Gson-mapped, Serializable notice about a match. Its icon field reads the JSON key iconRes, and
 * id, type, status and scheduleId are boxed Integers that remain null when absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchNotice extends BaseEntity implements Serializable {

  @Expose
  @SerializedName("id")
  public Integer id;

  @Expose
  @SerializedName("type")
  public Integer type;

  @Expose
  @SerializedName("iconRes")
  public String icon;

  @Expose
  @SerializedName("title")
  public String title;

  @Expose
  @SerializedName("status")
  public Integer status;

  @Expose
  @SerializedName("schedule_id")
  public Integer scheduleId;

}
