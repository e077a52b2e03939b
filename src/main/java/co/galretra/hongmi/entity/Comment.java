/*
 * Gson-mapped comment holding the author's id, name, avatar and level, the content with a
 * preformatted time string, and a nested reply_list of CommentReply objects. The int fields such
 * as vip_type and is_master read as 0 when the JSON omits them, while replyList stays null rather
 * than empty.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 评论对象
 */
public class Comment extends BaseEntity {

	@Expose
	@SerializedName("comment_id")
	public int commentId;

	@Expose
	@SerializedName("vip_type")
	public int vipType;

	@Expose
	@SerializedName("user_id")
	public int userId;

	@Expose
	@SerializedName("nickname")
	public String nickname;

	@Expose
	@SerializedName("avatar")
	public String avatar;

	@Expose
	@SerializedName("content")
	public String content;

	@Expose
	@SerializedName("createtime_str")
	public String createTimeStr;

	@Expose
	@SerializedName("exp_level")
	public int expLevel;

	@Expose
	@SerializedName("is_master")
	public int isMaster;

	@Expose
	@SerializedName("is_editor")
	public int isEditor;

	@Expose
	@SerializedName("reply_list")
	public List<CommentReply> replyList;
	
	
	
}
