/*
 * Gson-mapped container of six string-to-string maps, one per market type, each read from its own
 * betting_score_* JSON key. Because the fields are maps rather than primitives, a market whose key
 * is missing from the JSON stays null rather than empty, so each map needs a null check before
 * iterating.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class BettingScores extends BaseEntity  implements Serializable {

    /**
     * 独赢投注点
     */
    @Expose
    @SerializedName("betting_score_balls")
    public Map<String, String> bettingScoreBalls;

    /**
     * 让球盘投注点
     */
    @Expose
    @SerializedName("betting_score_concede")
    public Map<String, String> bettingScoreConcede;

    /**
     * 大小球盘投注点
     */
    @Expose
    @SerializedName("betting_score_dxf")
    public Map<String, String> bettingScoreDxf;

    /**
     * 半场投注点
     */
    @Expose
    @SerializedName("betting_score_half")
    public Map<String, String> bettingScoreHalf;

    /**
     * N盘投注点
     */
    @Expose
    @SerializedName("betting_score_no_concede")
    public Map<String, String> bettingScoreNoConcede;

    /**
     * 比分投注点
     */
    @Expose
    @SerializedName("betting_score_scores")
    public Map<String, String> bettingScoreScores;
}
