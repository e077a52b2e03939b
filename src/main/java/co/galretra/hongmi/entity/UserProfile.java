/*
 * Profile fields from JSON: avatar, nickname, a boxed ingot amount (null when absent), a primitive
 * float cash amount and a preformatted creation-time string.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 个人信息
 */
public class UserProfile {

  @SerializedName("avatar")
  @Expose
  public String avatar;
  @SerializedName("nickname")
  @Expose
  public String nickname;
  @SerializedName("ingot_amount")
  @Expose
  public Integer ingotAmount;
  @SerializedName("cash_amount")
  @Expose
  public float cashAmount;
  @SerializedName("createtime_str")
  @Expose
  public String createTimeStr;

}
