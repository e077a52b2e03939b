package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 推荐
 */
public class Recommendation {	
	/**
	 * 赛程Id
	 */
	@Expose
	@SerializedName("schedule_id")
	public int scheduleId;

	/**
	 * 球种
	 */
	@Expose
	@SerializedName("lottery_id")
	public int lotteryId;

	/**
	 * 推荐选项。这个字段决定了用哪个下注点与哪个赔率展示
	 */
	@Expose
	@SerializedName("option")
	public String option;

	/**
	 * 下注点，通常用于展示投注的范围。如：半球数、滚球下注点、让球数
	 */
	@Expose
	@SerializedName("base_point")
	public String basePoint;

	/**
	 * 让球数。如：0.2
	 */
	@Expose
	@SerializedName("let_point")
	public String letPoint;

	/**
	 * 主推金额。用于展示荐房主是否主推此注。主推金额有值则是主推，否则不是主推。
	 */
	@Expose
	@SerializedName("main_rec")
	public String mainRec;

	/**
	 * 主推彩种ID
	 */
	@Expose
	@SerializedName("main_rec_lottery_id")
	public int mainRecLotteryId;



}
