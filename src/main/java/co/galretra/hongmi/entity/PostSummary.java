/*
 * Gson-mapped post summary in which every field, ids and counts included, is a String. Gson stores
 * a JSON number in a String field as its text, so values such as category_id or praise_num must be
 * parsed before arithmetic. Raw counts sit beside their _str display forms, as with comment_num
 * and comment_num_str.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 帖子详情
 */
public class PostSummary implements Serializable {

	@Expose
	@SerializedName("post_id")
	public String postId;
	@Expose
	@SerializedName("name")
	public String name;
	@Expose
	@SerializedName("desc")
	public String desc;
	
	@Expose
	@SerializedName("sub_num")
	public String subNum;
	
	@Expose
	@SerializedName("icon")
	public String icon;
	@Expose
	@SerializedName("has_sub")
	public String hasSub;
	@Expose
	@SerializedName("category_id")
	public String categoryId;
	@Expose
	@SerializedName("title")
	public String title;// 标题
	
	@Expose
	@SerializedName("content")
	public String content;

	

	@Expose
	@SerializedName("category_name")
	public String categoryName;
	@Expose
	@SerializedName("category_icon")
	public String categoryIcon;
	@Expose
	@SerializedName("comment_num")
	public String commentNum;// 评论数
	
	@Expose
	@SerializedName("comment_num_str")
	public String commentNumStr;// 评论数字串

	/**
	 * createTime holds the raw createtime value as text and createTimeStr holds the separate
	 * createtime_str value; neither is derived from the other here.
	 */
	@Expose
	@SerializedName("createtime")
	public String createTime;

	@Expose
	@SerializedName("createtime_str")
	public String createTimeStr;

	@Expose
	@SerializedName("is_praise")
	public String isPraise;// 是否点赞
	@Expose
	@SerializedName("praise_num")
	public String praiseNum;// 点赞数
	
	@Expose
	@SerializedName("praise_num_str")
	public String praiseNumStr;

	@Expose
	@SerializedName("thumbnail")
	public String thumbnail;// 缩略图url

}
