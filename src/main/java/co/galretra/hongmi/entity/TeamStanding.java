/*
 * Gson-mapped standings row holding a rank, a team name and id, and the counts under keys
 * game_count, win, equal, goal, lose, fumble and point. Every numeric field is a boxed Integer, so
 * it stays null when its key is absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamStanding extends BaseEntity {
    @Expose
    @SerializedName("rank")
    public Integer rank;

    @Expose
    @SerializedName("team_name")
    public String teamName;

    @Expose
    @SerializedName("game_count")
    public Integer gameCount;

    @Expose
    @SerializedName("win")
    public Integer win;

    @Expose
    @SerializedName("equal")
    public Integer equal;

    @Expose
    @SerializedName("goal")
    public Integer goal;

    @Expose
    @SerializedName("lose")
    public Integer lose;

    @Expose
    @SerializedName("fumble")
    public Integer fumble;

    @Expose
    @SerializedName("point")
    public Integer point;

    @Expose
    @SerializedName("team_id")
    public Integer teamId;
}
