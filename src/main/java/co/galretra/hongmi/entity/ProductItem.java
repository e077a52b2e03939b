/*
 * Gson-mapped purchasable item with two int prices from JSON, plus a label and a selected flag
 * that carry no @Expose.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem extends BaseEntity{
    @Expose
    @SerializedName("price")
    public int price;
    @Expose
    @SerializedName("show_price")
    public int showPrice;

    public String label;
    public boolean selected = false;
}
