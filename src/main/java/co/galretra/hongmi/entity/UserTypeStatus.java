/*
 * Maps one user_type_status int, which reads 0 when the key is absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTypeStatus extends BaseEntity {

	@Expose
	@SerializedName("user_type_status")
	public int userTypeStatus;
}
