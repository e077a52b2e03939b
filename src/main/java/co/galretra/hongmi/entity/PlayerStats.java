/*
 * Gson model for one player's game stats: the name, the on_court value, minutes, points, shot,
 * field-goal, three-point and free-throw counts, rebounds and assists. Unlike most models here, it
 * neither extends BaseEntity nor implements Serializable.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//球员比赛数据
public class PlayerStats {
    @Expose
    @SerializedName(value = "player_name")
    public String playerName;

    /**
     * onCourt is an int, so callers test it as a number.
     */
    @Expose
    @SerializedName(value = "on_court")
    public int onCourt;

    @Expose
    @SerializedName(value = "minutes_played")
    public int minutesPlayed;

    @Expose
    @SerializedName(value = "points_scored")
    public int pointsScored;

    /**
     * Reads the JSON key shoot into the field named shoots.
     */
    @Expose
    @SerializedName(value = "shoot")
    public int shoots;

    @Expose
    @SerializedName(value = "field_goals")
    public int fieldGoals;

    @Expose
    @SerializedName(value = "three_point")
    public int threePoint;

    @Expose
    @SerializedName(value = "three_point_field_goals")
    public int threePointFieldGoals;

    @Expose
    @SerializedName(value = "free_throw")
    public int freeThrow;

    @Expose
    @SerializedName(value = "free_throw_field_goals")
    public int freeThrowFieldGoals;

    @Expose
    @SerializedName(value = "rebounds")
    public int rebounds;

    @Expose
    @SerializedName(value = "assists")
    public int assists;
}
