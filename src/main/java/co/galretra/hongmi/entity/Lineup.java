/*
 * Gson-mapped team sheet: one PlayerStats list for the lineup and one for the substitutes, each
 * null when its key is absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lineup {
	
	/**
	 * 阵容
	 */
	@Expose
	@SerializedName("lineup")
	public List<PlayerStats> lineup;
	
	/**
	 * 替补
	 */
	@Expose
	@SerializedName("alternate")
	public List<PlayerStats> alternate;
}
