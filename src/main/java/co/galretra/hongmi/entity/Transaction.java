/*
 * One ledger row: creation time as a primitive long, a type label from type_str, the amount kept
 * as a string and the balance as a float.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 流水
 */
public class Transaction extends BaseEntity {

  @SerializedName("createtime")
  @Expose
  public long createTime;
  @SerializedName("type_str")
  @Expose
  public String typeName;
  @SerializedName("amount")
  @Expose
  public String amount;
  @SerializedName("balance")
  @Expose
  public float balance;

}
