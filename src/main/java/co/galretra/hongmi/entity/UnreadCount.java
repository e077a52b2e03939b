/*
 * Maps total, football and basketball unread counts. As Integer objects they stay null, not 0,
 * when a key is missing.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadCount extends BaseEntity {
	@Expose
	@SerializedName("unread_num")
	public Integer unreadNum;
	
	@Expose
	@SerializedName("unread_football_num")
	public Integer unreadFootballNum;
	
	@Expose
	@SerializedName("unread_basketball_num")
	public Integer unreadBasketballNum;
}
