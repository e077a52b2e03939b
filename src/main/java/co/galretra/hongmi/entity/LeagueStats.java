/*
 * Gson-mapped integer counts per league, keyed by short codes, plus an other bucket. The counts
 * are primitive ints, so a missing key reads as 0.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 赛事统计.
 */
public class LeagueStats extends BaseEntity implements Serializable {

  @SerializedName("bepl")
  @Expose
  public int bepl;
  @SerializedName("bl")
  @Expose
  public int bl;
  @SerializedName("epl")
  @Expose
  public int epl;
  @SerializedName("lfp")
  @Expose
  public int lfp;
  @SerializedName("other")
  @Expose
  public int other;
  @SerializedName("sla")
  @Expose
  public int sla;

}
