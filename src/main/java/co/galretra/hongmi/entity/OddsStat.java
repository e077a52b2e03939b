/*
 * One odds line: the condition text as handicap, and float win, equal (stored as draw) and lose.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OddsStat {
	@Expose
	@SerializedName("condition")
	public String handicap;
	@Expose
	@SerializedName("win")
	public float win;
	@Expose
	@SerializedName("equal")
	public float draw;
	@Expose
	@SerializedName("lose")
	public float lose;
}
