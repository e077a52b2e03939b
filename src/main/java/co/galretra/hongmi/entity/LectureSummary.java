/*
 * Maps a shorter lecture record than Lecture. It uses the same lecture_id, price, is_end and
 * is_bought keys, but every count and flag here is an int.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LectureSummary implements Serializable {
	@Expose
	@SerializedName("lecture_id")
	public int lectureId;
	@Expose
	@SerializedName("user_id")
	public int userId;
	@Expose
	@SerializedName("total_count")
	public int totalCount;
	@Expose
	@SerializedName("price")
	public int price;
	@Expose
	@SerializedName("is_end")
	public int isEnd;
	/**
	 * The raw latest_note_time is kept as a long next to its string form.
	 */
	@Expose
	@SerializedName("latest_note_time")
	public long latestNoteTime;
	@Expose
	@SerializedName("latest_note_time_str")
	public String latestNoteTimeStr;
	@Expose
	@SerializedName("user")
	public UserInfo user;// 作者
	@Expose
	@SerializedName("is_bought")
	public int isBought; // 是否购买
}
