/*
 * Maps an expert's public profile from JSON through Gson, and the javadoc above each field gives
 * its meaning. Correct and earning rates, rateOfReturn and hitData arrive as strings and are
 * stored without parsing. The counts, level and status fields are ints, so a missing key leaves 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专家简介
 */
public class ExpertProfile extends BaseEntity {

	/**
	 * 用户ID
	 */
	@Expose
	@SerializedName("uid")
	public int uid;

	/**
	 * 推荐数
	 */
	@Expose
	@SerializedName("recommend_post_count")
	public int recommendPostCount;

	/**
	 * 推荐正确数
	 */
	@Expose
	@SerializedName("recommend_post_right_count")
	public int recommendPostRightCount;

	/**
	 * id is a JSON key separate from uid; both are ints and read 0 when absent.
	 */
	@Expose
	@SerializedName("id")
	public int id;

	/**
	 * 正确率
	 */
	@Expose
	@SerializedName("recommend_correct_rate")
	public String recommendCorrectRate;

	/**
	 * 回报率
	 */
	@Expose
	@SerializedName("recommend_earning_rate")
	public String recommendEarningRate;

	/**
	 * 昵称
	 */
	@Expose
	@SerializedName("nickname")
	public String nickname;

	/**
	 * 头像
	 */
	@Expose
	@SerializedName("avatar")
	public String avatar;

	/**
	 * 等级
	 */
	@Expose
	@SerializedName("level")
	public int level;

	/**
	 * 进行中的推荐数量
	 */
	@Expose
	@SerializedName("going_recommend_count")
	public int goingRecommendCount;

	/**
	 * 关注状态
	 */
	@Expose
	@SerializedName("follow_status")
	public int followStatus;

	/**
	 * 连红
	 */
	@Expose
	@SerializedName("recommend_continuity_right")
	public int recommendContinuityRight;

	/**
	 * 最近新增粉丝数
	 */
	@Expose
	@SerializedName("new_fans_count")
	public int newFansCount;
	
	/**
	 * 粉丝数
	 */
	@Expose
	@SerializedName("fans_count")
	public int fansCount;

	/**
	 * 投资回报率
	 */
	@Expose
	@SerializedName("rate_of_return")
	public String rateOfReturn;

	/**
	 * 命中数据
	 */
	@Expose
	@SerializedName("hit_data")
	public String hitData;
	
	public List<UserInfo> users;
	
	public boolean checked;

}
