/*
 * Maps earning statistics from JSON: three EarningStat blocks under the keys "30", "7" and "3",
 * plus two post counts.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpertEarnings implements Serializable {
	@Expose
	@SerializedName("30")
	public EarningStat earning30;
	@Expose
	@SerializedName("7")
	public EarningStat earning7;
	@Expose
	@SerializedName("3")
	public EarningStat earning3;
	@Expose
	@SerializedName("recommend_post_count")
	public Integer recommendPostCount;
	@Expose
	@SerializedName("going_recommend_post_count")
	public Integer goingRecommendPostCount;

	/**
	 * Counts are Integer and stay null when their key is absent, while the float rates read 0
	 * instead.
	 */
	public class EarningStat implements Serializable {
		@Expose
		@SerializedName("total_count")
		public Integer totalCount;

		@Expose
		@SerializedName("earning_rate")
		public float earningRate;

		@Expose
		@SerializedName("correct_rate")
		public float correctRate;
		
		@Expose
		@SerializedName("right_count")
		public Integer rightCount;
	}
}
