package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment channel of the recharge screens (ApiService2.getTargetList); selected marks the
 * chosen row.
 */
public class CommodityItem extends BaseEntity {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("thumb")
    public String thumb;

    public boolean selected = false;
}
