/*
 * A serializable pair of full image URL and thumbnail URL, mapped from the image_url and thumb_url
 * keys.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUrls implements Serializable {

  @Expose
  @SerializedName("image_url")
  public String imageUrl;
  @Expose
  @SerializedName("thumb_url")
  public String thumbUrl;

}
