/*
 * Builds one per-match line of a bet submission from a selected match schedule. convertForAddPost
 * copies team names, round identifiers and odds tables from a MatchSchedule2, choosing the tables
 * by play type. It also encodes the user's picks into betNumber through buildBetNumber and
 * formatOdds.
 */
package co.galretra.hongmi.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BetOrder extends BaseEntity implements Serializable {

    /**
     * Package-private, so it is set only inside this package; convertForAddPost fills it with a
     * new BettingScores.
     */
    @Expose
    @SerializedName("betting_score_odds")
    BettingScores betSourceOddsEntity; // 赔率
    @Expose
    @SerializedName("match_round_id")
    public String matchRoundId;
    @Expose
    @SerializedName("round_no")
    public String roundNo;
    @Expose
    @SerializedName("is_sure")
    public int is_sure; // 是否是确定单关
    @Expose
    @SerializedName("bet_number")
    public String betNumber; // 投注号码 601:odds|602:odds|603:odds
    @Expose
    @SerializedName("home")
    public String home;
    @Expose
    @SerializedName("guest")
    public String guest;

    public BetOrder() {

    }

    /**
     * schedule.lottery must not be null: buildBetNumber tolerates null, but the odds copies below
     * read lottery directly. playType 1 copies rqspf and spf, and any other value copies lq_rsf,
     * lq_sf and lq_dxf.
     */
    public static BetOrder convertForAddPost(MatchSchedule2 schedule, int playType) {
        BetOrder order = new BetOrder();
        order.betNumber = buildBetNumber(schedule.lottery);
        order.betSourceOddsEntity = new BettingScores();
        if (playType == 1) {
            //竞足
            order.betSourceOddsEntity.bettingScoreConcede = schedule.lottery.rqspf;
            order.betSourceOddsEntity.bettingScoreNoConcede = schedule.lottery.spf;
        } else {
            //竞蓝
            order.betSourceOddsEntity.bettingScoreConcede = schedule.lottery.lq_rsf;
            order.betSourceOddsEntity.bettingScoreNoConcede = schedule.lottery.lq_sf;
            order.betSourceOddsEntity.bettingScoreDxf = schedule.lottery.lq_dxf;
        }
        // Team names come from homeTeam and guestTeam, not from home and guest.
        order.is_sure = 0;
        order.home = schedule.homeTeam;
        order.guest = schedule.guestTeam;
        order.matchRoundId = schedule.matchRoundId;
        order.roundNo = schedule.num;
        return order;
    }

    /**
     * Adds one code:picks segment per non-empty list, in the order 601, 602, 603, 605, 604, then
     * each selectedOdds entry under its own key, and strips the last bar. Example: spfs [x3, x1]
     * and bfs [x10] give 601:3,1|603:10. A null selection or no picks gives an empty string.
     */
    private static String buildBetNumber(BetSelection seletion) {
        String result = "";
        if (seletion != null) {
            if (seletion.selectedSpfs != null && seletion.selectedSpfs.size() > 0) {
                result = formatOdds(601, seletion.selectedSpfs) + "|";
            }
            if (seletion.selectedRqspfs != null && seletion.selectedRqspfs.size() > 0) {
                result = result + formatOdds(602, seletion.selectedRqspfs) + "|";
            }
            if (seletion.selectedBfs != null && seletion.selectedBfs.size() > 0) {
                result = result + formatOdds(603, seletion.selectedBfs) + "|";
            }
            if (seletion.selectedBqcs != null && seletion.selectedBqcs.size() > 0) {
                result = result + formatOdds(605, seletion.selectedBqcs) + "|";
            }
            if (seletion.selectedZjqs != null && seletion.selectedZjqs.size() > 0) {
                result = result + formatOdds(604, seletion.selectedZjqs) + "|";
            }
            if (seletion.selectedOdds != null && seletion.selectedOdds.size() > 0) {
                for (Integer key : seletion.selectedOdds.keySet()) {
                    result = result + formatOdds(key, seletion.selectedOdds.get(key)) + "|";
                }
            }
        }
        // 去掉末尾的 "|"
        return !TextUtils.isEmpty(result) ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Writes the key and a colon, then each entry minus its first character, separated by commas,
     * and drops the final comma. Each entry needs at least one character. An empty list loses the
     * colon instead, returning just the key.
     */
    private static String formatOdds(int key, List<String> list) {
        String oddsResult = key + ":";
        for (String s : list
                ) {
            oddsResult = oddsResult + s.substring(1) + ",";
        }
        return oddsResult.substring(0, oddsResult.length() - 1);
    }
}
