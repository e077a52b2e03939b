/*
 * Match summary read from JSON through Gson and passed between Android components as a Parcelable.
 * writeToParcel flattens the twelve fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both lists must change together. Integer
 * and String fields may be null and come back as null after the round trip.
 */
package co.galretra.hongmi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchInfo2 implements Parcelable {

    @Expose
    @SerializedName("win")
    public Integer win;
    @Expose
    @SerializedName("draw")
    public Integer draw;
    @Expose
    @SerializedName("lost")
    public Integer lost;
    /**
     * vote_home and vote_guest map to primitive doubles, so a missing key reads as 0.0 rather than
     * null.
     */
    @Expose
    @SerializedName("vote_home")
    public double hostCount;
    @Expose
    @SerializedName("vote_guest")
    public double guestCount;
    @Expose
    @SerializedName("is_vote")
    public Integer isVote;

    @Expose
    @SerializedName("let_point")
    public Integer handicap;
    @Expose
    @SerializedName("schedule_status")
    public Integer scheduleStatus;
    @Expose
    @SerializedName("score")
    public String score;
    @Expose
    @SerializedName("home_team")
    public String homeTeam;
    @Expose
    @SerializedName("guest_team")
    public String guestTeam;
    @Expose
    @SerializedName("post_count")
    public Integer postCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets null Integers and boxed doubles be
        // written; any change to this order must be mirrored in the Parcel constructor, or fields
        // will be read into the wrong slots.
        dest.writeValue(this.win);
        dest.writeValue(this.draw);
        dest.writeValue(this.lost);
        dest.writeValue(this.hostCount);
        dest.writeValue(this.guestCount);
        dest.writeValue(this.isVote);
        dest.writeValue(this.handicap);
        dest.writeValue(this.scheduleStatus);
        dest.writeString(this.score);
        dest.writeString(this.homeTeam);
        dest.writeString(this.guestTeam);
        dest.writeValue(this.postCount);
    }

    public MatchInfo2() {
    }

    protected MatchInfo2(Parcel in) {
        this.win = (Integer) in.readValue(Integer.class.getClassLoader());
        this.draw = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lost = (Integer) in.readValue(Integer.class.getClassLoader());
        // The double boxed by writeValue comes back as a Double and is unboxed here; it is never
        // null, because the source field is primitive.
        this.hostCount = (Double) in.readValue(Double.class.getClassLoader());
        this.guestCount = (Double) in.readValue(Double.class.getClassLoader());
        this.isVote = (Integer) in.readValue(Integer.class.getClassLoader());
        this.handicap = (Integer) in.readValue(Integer.class.getClassLoader());
        this.scheduleStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = in.readString();
        this.homeTeam = in.readString();
        this.guestTeam = in.readString();
        this.postCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<MatchInfo2> CREATOR = new Creator<MatchInfo2>() {
        public MatchInfo2 createFromParcel(Parcel source) {
            return new MatchInfo2(source);
        }

        public MatchInfo2[] newArray(int size) {
            return new MatchInfo2[size];
        }
    };
}
