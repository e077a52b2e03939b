package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keys win, equal and lose fill float fields, and missing keys read 0.
 */
public class OddsStat {
	@Expose
	@SerializedName("condition")
	public String condition;
	@Expose
	@SerializedName("win")
	public float winOdds;
	@Expose
	@SerializedName("equal")
	public float equalOdds;
	@Expose
	@SerializedName("lose")
	public float loseOdds;
}
