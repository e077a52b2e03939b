/*
 * Gson-mapped account record holding an integer status, an account name, a number and an icon
 * string, each read from the JSON key in its annotation.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo extends BaseEntity {

  @Expose
  @SerializedName("status")
  public int status;

  @Expose
  @SerializedName("account_name")
  public String accountName;

  @Expose
  @SerializedName("number")
  public String number;

  @Expose
  @SerializedName("icon")
  public String icon;

}
