/*
 * Holds a match name and count from JSON, plus a local visible flag that has no JSON mapping and
 * defaults to true. It travels between Android components as a Parcelable, and the parcel carries
 * all three fields.
 */
package co.galretra.hongmi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchSummary extends BaseEntity implements Parcelable {

  /**
   * Leaves visible at its initializer value true; only the parcel constructor can set it to false.
   */
  public MatchSummary() {
  }

  /**
   * 比赛名称
   */
  @Expose
  @SerializedName("match_name")
  public String matchName;
  /**
   * 是否可见
   */
  public boolean visible = true;
  /**
   * 数量
   */
  @Expose
  @SerializedName("count")
  public int count;

  public static final Creator<MatchSummary> CREATOR = new Creator<MatchSummary>() {
    @Override
    public MatchSummary createFromParcel(Parcel in) {
      return new MatchSummary(in);
    }

    @Override
    public MatchSummary[] newArray(int size) {
      return new MatchSummary[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads in exactly the order writeToParcel writes: name, the visible byte (any nonzero byte
   * means true), then count. Changing one side without the other misaligns every later read.
   */
  protected MatchSummary(Parcel in) {
    this.matchName = in.readString();
    this.visible = in.readByte() != 0;
    this.count = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.matchName);
    dest.writeByte((byte) (visible ? 1 : 0));
    dest.writeInt(this.count);
  }

}
