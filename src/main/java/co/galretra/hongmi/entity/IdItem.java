/*
 * Wraps a single int id read from the JSON key id.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 通用简单 id
 */
public class IdItem extends BaseEntity {

    @Expose
    @SerializedName("id")
    public int itemId;
}
