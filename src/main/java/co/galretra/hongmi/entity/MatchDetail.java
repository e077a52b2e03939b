/*
 * Maps the detail data for one match from JSON: team names, logos and ranks, status, scores, the
 * is_jingcai fields and two MatchRecord summaries. Many numeric fields are Integer, so an absent
 * key leaves null. The int fields read 0 instead.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchDetail implements Serializable {
	/**
	 * Win, draw and loss tallies over a number of games, used for both latestRecord and
	 * historyFighe.
	 */
	public class MatchRecord implements Serializable {
		@Expose
		@SerializedName("win")
		public Integer winCount;

		@Expose
		@SerializedName("games_count")
		public Integer matchCount;

		@Expose
		@SerializedName("equal")
		public Integer drawCount;

		@Expose
		@SerializedName("lose")
		public Integer loseCount;
	}

	@Expose
	@SerializedName("list")
	public List<MatchInfo> list;
	@Expose
	@SerializedName("match_status")
	public Integer matchStatus;
	@Expose
	@SerializedName("match_status_description")
	public String matchStatusDescriPtion;
	@Expose
	@SerializedName("guest")
	public String guestName;
	@Expose
	@SerializedName("guest_rank")
	public String guestRank;
	@Expose
	@SerializedName("guest_logo")
	public String guestLogo;
	@Expose
	@SerializedName("home")
	public String homeName;
	@Expose
	@SerializedName("home_logo")
	public String homeLogo;
	@Expose
	@SerializedName("home_rank")
	public String homeRank;
	@Expose
	@SerializedName("match_name")
	public String matchName;
	@Expose
	@SerializedName("id")
	public int id;

	@Expose
	@SerializedName("home_id")
	public int homeId;

	@Expose
	@SerializedName("guest_id")
	public int guestId;

	/** 半场比分 */
	@Expose
	@SerializedName("half_score")
	public String halfScore;

	/** 当前比分 */
	@Expose
	@SerializedName("current_score")
	public String currentScore;

	/**
	 * nowTime is kept as a string. The half start times below mix types: a missing
	 * first_half_begin_time reads 0, but a missing second_half_begin_time reads null.
	 */
	@Expose
	@SerializedName("now_time")
	public String nowTime;

	/**
	 * 上半场开始时间
	 */
	@Expose
	@SerializedName("first_half_begin_time")
	public int firstHalfBeginTime;

	/**
	 * 下半场开始时间
	 */
	@Expose
	@SerializedName("second_half_begin_time")
	public Integer secondHalfBeginTime;

	@Expose
	@SerializedName("game_time_rule")
	public Integer gameTimeRule;

	/**
	 * Per-quarter home scores plus total and overtime. All are Integer, so quarters absent from
	 * the JSON stay null rather than 0.
	 */
	@Expose
	@SerializedName("home_score_q1")
	public Integer homeScoreQ1;
	@Expose
	@SerializedName("home_score_q2")
	public Integer homeScoreQ2;
	@Expose
	@SerializedName("home_score_q3")
	public Integer homeScoreQ3;
	@Expose
	@SerializedName("home_score_q4")
	public Integer homeScoreQ4;
	@Expose
	@SerializedName("home_score")
	public Integer homeScore;
	@Expose
	@SerializedName("home_ot_score")
	public Integer homeOtScore;

	/**
	 * The guest score fields mirror the home fields key for key.
	 */
	@Expose
	@SerializedName("guest_score_q1")
	public Integer guestScoreQ1;
	@Expose
	@SerializedName("guest_score_q2")
	public Integer guestScoreQ2;
	@Expose
	@SerializedName("guest_score_q3")
	public Integer guestScoreQ3;
	@Expose
	@SerializedName("guest_score_q4")
	public Integer guestScoreQ4;
	@Expose
	@SerializedName("guest_score")
	public Integer guestScore;
	@Expose
	@SerializedName("guest_ot_score")
	public Integer guestOtScore;

	/**
	 * 是否竞彩
	 */
	@Expose
	@SerializedName("is_jingcai")
	public Integer isJingcai;

	/**
	 * Both jc_total_score fields are strings kept as received.
	 */
	@Expose
	@SerializedName("jc_total_score")
	public String jcTotalScore;

	@Expose
	@SerializedName("jc_total_score_result")
	public String jcTotalScoreResult;

	/**
	 * latestRecord and historyFighe share the MatchRecord type, so each has the same four counts.
	 */
	@Expose
	@SerializedName("latest_record")
	public MatchRecord latestRecord;
	@Expose
	@SerializedName("history_fight")
	public MatchRecord historyFighe;

	/**
	 * followStatus and youHasLecture are Integer codes; null means the key was absent.
	 */
	@Expose
	@SerializedName("follow_status")
	public Integer followStatus;
	
	@Expose
	@SerializedName("you_has_lecture")
	public Integer youHasLecture;
}
