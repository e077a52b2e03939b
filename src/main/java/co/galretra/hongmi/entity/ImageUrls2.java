/*
 * Gson-mapped wrapper around the list of strings under the key urls.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUrls2 extends BaseEntity {

    @Expose
    @SerializedName("urls")
    public List<String> urls;

}
