/*
 * Maps exp_level, now_exp and need_exp as ints, each reading 0 when its key is missing.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户等级和经验值
 */
public class UserLevel extends BaseEntity {
	
	@Expose
	@SerializedName("exp_level")
	public int expLevel;
	
	@Expose
	@SerializedName("now_exp")
	public int nowExp;
	
	@Expose
	@SerializedName("need_exp")
	public int needExp;
}
