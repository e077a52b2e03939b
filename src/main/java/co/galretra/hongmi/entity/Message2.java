/*
 * Maps one message notification from JSON: sender uid, nickname and avatar, content, type codes,
 * target fields and reply text. All numeric fields are Integer, so a missing key leaves null
 * rather than 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message2 {
	@Expose
	@SerializedName("uid")
	public Integer userId;
	@Expose
	@SerializedName("nickname")
	public String nickname;
	@Expose
	@SerializedName("avatar")
	public String avatar;
	@Expose
	@SerializedName("createtime_str")
	public String createTimeStr;
	@Expose
	@SerializedName("content")
	public String content;
	@Expose
	@SerializedName("msg_type")
	public Integer msgType;
	@Expose
	@SerializedName("target_id")
	public Integer targetId;
	@Expose
	@SerializedName("lec_type")
	public Integer lecType;
	@Expose
	@SerializedName("notify_type")
	public Integer notifyType;
	@Expose
	@SerializedName("ingot_amount")
	public Integer ingotAmount;
	@Expose
	@SerializedName("target_type")
	public Integer targetType; // 目标类型
	@Expose
	@SerializedName("target_subject")
	public String targetSubject; // 目标标题
	/**
	 * commentId arrives as a string, though targetId is an Integer.
	 */
	@Expose
	@SerializedName("comment_id")
	public String commentId; // 评论ID
	@Expose
	@SerializedName("reply_content")
	public String replyContent; // 回复内容
	@Expose
	@SerializedName("forum_post_type")
	public Integer forumPostType; // 帖子类型
}
