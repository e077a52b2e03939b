/*
 * Maps a lecture entry from JSON, with its author as a UserInfo and its match as a MatchSchedule2.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lecture {
	@Expose
	@SerializedName("lecture_id")
	public Integer lectureId; // 直播ID
	@Expose
	@SerializedName("user")
	public UserInfo user;// 作者
	@Expose
	@SerializedName("total_count")
	public int totalCount; // 总场次
	@Expose
	@SerializedName("not_end_count")
	public int notEndCount; // 未结束场次
	@Expose
	@SerializedName("is_end")
	public int isEnd; // 已结束
	/**
	 * Integer fields such as price, commentCount and noteCount stay null when absent, whereas the
	 * int counts and flags read 0.
	 */
	@Expose
	@SerializedName("price")
	public Integer price; // 访问权价位
	/**
	 * createTimeStr and latestNoteTimeStr hold preformatted time text as sent, not parsed
	 * timestamps.
	 */
	@Expose
	@SerializedName("createtime_str")
	public String createTimeStr;
	@Expose
	@SerializedName("comment_count")
	public Integer commentCount;// 评论数
	@Expose
	@SerializedName("note_count")
	public Integer noteCount;//帖子數量
	@Expose
	@SerializedName("latest_note_time_str")
	public String latestNoteTimeStr;
	@Expose
	@SerializedName("is_bought")
	public int isBought; // 是否购买
	@Expose
	@SerializedName("sell_count")
	public int sellCount;
	@Expose
	@SerializedName("income_sum")
	public float incomeSum; // 累计金额
	@Expose
	@SerializedName("schedule")
	public MatchSchedule2 schedule; //赛程信息
	
}
