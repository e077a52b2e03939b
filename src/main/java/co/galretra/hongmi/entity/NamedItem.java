/*
 * Gson-mapped item carrying only a name string read from the name key.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedItem extends BaseEntity {
	
	@Expose
	@SerializedName("name")
	public String name;
	

}
