package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * showLabel, jumpType and action are int codes and read 0 when absent.
 */
public class TipResponse extends BaseEntity {

	/**
	 * 是否显示提示
	 */
	@Expose
	@SerializedName("is_show")
	public int showLabel;
	
	
	/**
	 * 提示文案
	 */
	@Expose
	@SerializedName("tip_content")
	public String labelText;
	
	/**
	 * 1 when the tip leads somewhere (action and data).
	 */
	@Expose
	@SerializedName("jump_type")
	public int jumpType;

	@Expose
	@SerializedName("action")
	public int action;
	
	/**
	 * data may be null.
	 */
	@Expose
	@SerializedName("data")
	public ActionTarget data;
}
