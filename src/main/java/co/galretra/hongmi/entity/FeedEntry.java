/*
 * Gson-mapped, Serializable feed item with an id, an integer type, a thumbnail string, a creation
 * time stored as a long and an ActionTarget read from key target_data.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedEntry implements Serializable {

    @Expose
    @SerializedName("target_data")
    public ActionTarget target;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("thumb")
    public String thumb;

    @Expose
    @SerializedName("createtime")
    public long createTime;

}
