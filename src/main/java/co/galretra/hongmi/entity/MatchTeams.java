package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 对阵球队
 */
public class MatchTeams {
	
	/**
	 * 主队名称
	 */
	@Expose
	@SerializedName("home")
	public String homeTeam;
	
	/**
	 * 客队名称
	 */
	@Expose
	@SerializedName("guest")
	public String guestTeam;
	
	/**
	 * 描述
	 */
	@Expose
	@SerializedName("desc")
	public String description;
}
