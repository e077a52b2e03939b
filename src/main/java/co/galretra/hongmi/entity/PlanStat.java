package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 计划的数据统计
 */
public class PlanStat extends BaseEntity {

  /**
   * id
   */
  @Expose
  @SerializedName("id")
  public int id;
  /**
   * 推荐数
   */
  @Expose
  @SerializedName("recommend_post_count")
  public int recommendPostCount;
  /**
   * 成本率
   */
  @Expose
  @SerializedName("cost_rate")
  public int costRate;
  /**
   * 收益率
   */
  @Expose
  @SerializedName("earning_rate")
  public int earningRate;
  /**
   * 累计收益率
   */
  @Expose
  @SerializedName("total_earning_rate")
  public int totalEarningRate;
  /**
   * 第几期
   */
  @Expose
  @SerializedName("plan_term_no")
  public int planTermNo;

}
