package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * isShow and action are int codes and read 0 when absent.
 */
public class TipResponse extends BaseEntity {

	/**
	 * 是否显示提示
	 */
	@Expose
	@SerializedName("is_show")
	public int isShow;
	
	
	/**
	 * 提示文案
	 */
	@Expose
	@SerializedName("tip_content")
	public String tipContent;
	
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
