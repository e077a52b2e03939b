/*
 * Summarises one entry of PlanDetail's plan_list, using the same keys as PlanDetail for term,
 * title, icon, type, times, recommendation count and prices, plus id and total_earning_rate. Every
 * number is boxed, so absent keys stay null, whereas PlanDetail's primitives read 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 产品计划
 */
public class ProductPlan {

  @SerializedName("id")
  @Expose
  public Integer id;
  @SerializedName("term_id")
  @Expose
  public Integer termId;
  @SerializedName("title")
  @Expose
  public String title;
  @SerializedName("icon")
  @Expose
  public String icon;
  @SerializedName("type")
  @Expose
  public Integer type;
  @SerializedName("starttime_str")
  @Expose
  public String startTimeStr;
  @SerializedName("endtime_str")
  @Expose
  public String endTimeStr;
  @SerializedName("recommend_post_count")
  @Expose
  public Integer recommendPostCount;
  @SerializedName("total_earning_rate")
  @Expose
  public Integer totalEarningRate;
  @SerializedName("price")
  @Expose
  public Integer price;
  @SerializedName("discount_price")
  @Expose
  public Integer discountPrice;
  @SerializedName("discount_type")
  @Expose
  public Integer discountType;

}
