/*
 * Describes one plan term from JSON: id, text, icon, start and end strings, counts of
 * recommendations and settled ones, earning rate, current term number, price with discount price
 * and type, status and an is_bought int. The recommend_result_count key maps to
 * RecommendResultCount. The terms key maps to TermEarning rows, each pairing a term number with a
 * cumulative earning rate, and plan_list maps to ProductPlan entries. The numbers are primitive
 * ints, so absent keys read as 0 rather than null.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetail extends BaseEntity {

  /**
   * 计划id
   */
  @Expose
  @SerializedName("term_id")
  public int termId;
  /**
   * 标题
   */
  @Expose
  @SerializedName("title")
  public String title;
  /**
   * 描述
   */
  @Expose
  @SerializedName("desc")
  public String description;
  /**
   * 封面图
   */
  @Expose
  @SerializedName("icon")
  public String icon;
  /**
   * 计划类型
   */
  @Expose
  @SerializedName("type")
  public int type;
  /**
   * 开始时间
   */
  @Expose
  @SerializedName("starttime_str")
  public String startTimeStr;
  /**
   * 结束时间
   */
  @Expose
  @SerializedName("endtime_str")
  public String endTimeStr;
  /**
   * 推荐数
   */
  @Expose
  @SerializedName("recommend_post_count")
  public int recommendPostCount;
  /**
   * 已结算推荐数
   */
  @Expose
  @SerializedName("settled_recommend_post_count")
  public int settledRecommendPostCount;
  /**
   * 推荐结果
   */
  @Expose
  @SerializedName("recommend_result_count")
  public RecommendResultCount recommendResult;
  /**
   * 收益率
   */
  @Expose
  @SerializedName("earning_rate")
  public int earningRate;
  /**
   * 当前期
   */
  @Expose
  @SerializedName("plan_term_no")
  public int planTermNo;
  /**
   * 价格
   */
  @Expose
  @SerializedName("price")
  public int price;
  /**
   * 折扣后价格
   */
  @Expose
  @SerializedName("discount_price")
  public int discountPrice;
  /**
   * 折扣类型
   */
  @Expose
  @SerializedName("discount_type")
  public int discountType;
  /**
   * 状态
   */
  @Expose
  @SerializedName("status")
  public int status;
  /**
   * 是否已购买
   */
  @Expose
  @SerializedName("is_bought")
  public int isBought;

  /**
   * 各分期
   */
  @Expose
  @SerializedName("terms")
  public List<TermEarning> terms;

  /**
   * 连续计划
   */
  @Expose
  @SerializedName("plan_list")
  public List<ProductPlan> planList;

  /**
   * A static nested row of the terms list, pairing a term number with its total earning rate. Both
   * are primitive ints that default to 0.
   */
  public static class TermEarning {

    /**
     * 第几期
     */
    @Expose
    @SerializedName("plan_term_no")
    public int planTermNo;
    @Expose
    @SerializedName("total_earning_rate")
    public int totalEarningRate;

  }

}
