/*
 * Gson-mapped post category with its tags, description, icon, counts, display mode and a list of
 * sub-categories. It is also Serializable, with a fixed version ID.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostCategory implements Serializable {
	/**
	 * Fixing the ID stops Java serialization from deriving it from the class structure; a derived
	 * ID would change with edits to the class and break reading of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a non-static inner class, so constructing one in Java code needs an enclosing
	 * PostCategory instance.
	 */
	public class SubCategory implements Serializable {
		@Expose
		@SerializedName("category_id")
		public Integer categoryId;

		@Expose
		@SerializedName("name")
		public String name;

		@Expose
		@SerializedName("unique_tag")
		public String uniqueTag;
	}

	@Expose
	@SerializedName("category_id")
	public Integer categoryId;

	@Expose
	@SerializedName("category_unique_tag")
	public String categoryUniqueTag;

	@Expose
	@SerializedName("desc")
	public String desc;

	@Expose
	@SerializedName("has_sub")
	public String hasSub;

	@Expose
	@SerializedName("icon")
	public String icon;

	@Expose
	@SerializedName("mode")
	public Integer mode;

	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("post_num")
	public Integer postNum;

	@Expose
	@SerializedName("post_num_str")
	public String postNumStr;

	@Expose
	@SerializedName("sub_category")
	public ArrayList<SubCategory> subCategory;

	@Expose
	@SerializedName("sub_num")
	public String subNum;
	
	@Expose
	@SerializedName("tab_name")
	public String tabName;
	
	@Expose
	@SerializedName("unique_tag")
	public String uniqueTag;

}
