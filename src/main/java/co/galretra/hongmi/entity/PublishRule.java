/*
 * Groups three Requirement objects under the time, level and has_publish keys. Each Requirement
 * pairs a condition string (value) with its msg text (label).
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublishRule {

  public class Requirement {

    @Expose
    @SerializedName("condition")
    public String value;
    @Expose
    @SerializedName("msg")
    public String label;

  }

  @Expose
  @SerializedName("time")
  public Requirement time;
  @Expose
  @SerializedName("level")
  public Requirement level;
  @Expose
  @SerializedName("has_publish")
  public Requirement hasPublish;

}
