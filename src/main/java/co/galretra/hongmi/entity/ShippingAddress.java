/*
 * A postal address record: a boxed id plus recipient name, phone and address strings under the
 * real_name, tel and address keys.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 邮寄地址
 */
public class ShippingAddress {

  @SerializedName("id")
  @Expose
  public Integer id;
  @SerializedName("real_name")
  @Expose
  public String realName;
  @SerializedName("tel")
  @Expose
  public String tel;
  @SerializedName("address")
  @Expose
  public String address;

}
