/*
 * Gson model for one match prediction, with teams, scores, timing and the chosen bet selection,
 * plus fields outside the JSON for the main push choice and the selected odds. The static
 * convertForAddPost builds a Prediction from a MatchSchedule2. It uses formatLottery to flatten
 * the selections into one string, and formatLottery calls formatOdds once for each non-empty
 * selection list.
 */
package co.galretra.hongmi.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Prediction extends BaseEntity implements Serializable{

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("bet_time")
    public long betTime;

    @Expose
    @SerializedName("match_round_id")
    public String matchRoundId;

    @Expose
    @SerializedName("schedule_id")
    public int scheduleId;

    @Expose
    @SerializedName("number")
    public String num;

    @Expose
    @SerializedName("lottery")
    public BetSelection lottery;

    @Expose
    @SerializedName("lottery_formatted")
    public String lotteryFormatted;

    @Expose
    @SerializedName("home_team")
    public String homeTeam;

    @Expose
    @SerializedName("guest_team")
    public String guestTeam;

    @Expose
    @SerializedName("home_image")
    public String homeImage;

    @Expose
    @SerializedName("guest_image")
    public String guestImage;

    @Expose
    @SerializedName("schedule_final_score")
    public String finalScore;

    @Expose
    @SerializedName("schedule_half_score")
    public String halfScore;

    @Expose
    @SerializedName("match_name")
    public String matchName;

    @Expose
    @SerializedName("week_str")
    public String weekStr;

    @Expose
    @SerializedName("match_time")
    public long matchDate;

    @Expose
    @SerializedName("match_score")
    public String matchScore;

    @Expose
    @SerializedName("schedule_betting_endtime")
    public long scheduleBettingEndtime;

    public HashMap<Integer, String> mainPush;
    public int mainPushId;
    public HashMap<Integer, ArrayList<String>> selectedOdds;



    /**
     * Copies only the schedule id and the formatted lottery, so every other field keeps its
     * default. A null schedule throws NullPointerException.
     */
    public static Prediction convertForAddPost(MatchSchedule2 schedule) {
        Prediction retval = new Prediction();
        retval.scheduleId = schedule.id;
        retval.lotteryFormatted = formatLottery(schedule.lottery);
        return retval;
    }


    /**
     * Appends one id:items block for each non-empty list, each ending in a pipe, in the fixed
     * order 601, 602, 603, 605, 604, then cuts the final pipe. For example, selectedSpfs [a, b]
     * and selectedBfs [c] give 601:a,b|603:c. A null lottery, or a lottery whose lists are all
     * empty or null, returns an empty string.
     */
    private static String formatLottery(BetSelection lottery) {
        String retval = "";
        if (lottery != null) {
            if (lottery.selectedSpfs != null && lottery.selectedSpfs.size() > 0) {
                retval += formatOdds(601, lottery.selectedSpfs) + "|";
            }
            if (lottery.selectedRqspfs != null && lottery.selectedRqspfs.size() > 0) {
                retval += formatOdds(602, lottery.selectedRqspfs) + "|";
            }
            if (lottery.selectedBfs != null && lottery.selectedBfs.size() > 0) {
                retval += formatOdds(603, lottery.selectedBfs) + "|";
            }
            if (lottery.selectedBqcs != null && lottery.selectedBqcs.size() > 0) {
                retval += formatOdds(605, lottery.selectedBqcs) + "|";
            }
            if (lottery.selectedZjqs != null && lottery.selectedZjqs.size() > 0) {
                retval += formatOdds(604, lottery.selectedZjqs) + "|";
            }

        }
        // The trailing pipe is dropped only when something was appended, because calling substring
        // with length minus one on an empty string would throw.
        return (!TextUtils.isEmpty(retval) ? retval.substring(0, retval.length() - 1) : retval);
    }


    /**
     * Joins the items after the id and a colon, then removes the last character, which is the
     * trailing comma. Its only caller passes non-empty lists.
     */
    private static String formatOdds(int lotteryId, List<String> odds) {
        String retval = lotteryId + ":";
        for (String item : odds) {
            retval += item + ",";
        }
        return retval.substring(0, retval.length() - 1);
    }
}
