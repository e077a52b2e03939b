/*
 * Maps a user's profile from JSON: id, nickname, avatar, level, psign and two lecture counts.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON key id is read into userId. The int fields read 0 and the strings read null when their
 * keys are absent.
 */
public class UserProfile2 extends BaseEntity {

    /**
     * 用户id
     */
    @Expose
    @SerializedName("id")
    public int userId;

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
     *
     * 自我签名
     */
    @Expose
    @SerializedName("psign")
    public String psign;
	
	/**
	 * 在直播的场次数
	 */
	@Expose
	@SerializedName("going_lecture_count")
	public int goingLectureCount;
	
	/**
	 * 直播数
	 */
	@Expose
	@SerializedName("lecture_count")
	public int lectureCount;
}
