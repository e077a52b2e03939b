/*
 * Maps a single status value; as an int it reads 0 when absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse extends BaseEntity {

	/**
	 * 状态值
	 */
	@Expose
	@SerializedName("status")
	public int status;
}
