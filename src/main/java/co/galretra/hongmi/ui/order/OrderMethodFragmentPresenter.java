/*
 * Turns the matches passed in through the Bundle into Prediction rows and pushes them to the
 * fragment's view. saveState reads the match list and lottery id, then calls buildMatchItems. That
 * method copies each match's teams, images, date and number into a Prediction. It also copies only
 * the chosen odds of each play into a new BetSelection. renderItems then either redraws the whole
 * list or hides it when no match was given.
 */
package co.galretra.hongmi.ui.order;

import android.os.Bundle;

import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.hwangjr.a.a.base.BasePresenterLite;

public class OrderMethodFragmentPresenter extends BasePresenterLite<OrderMethodFragment>{

    private ArrayList<MatchSchedule2> matches;//赛程列表
    /**
     * Chooses how the date label and match number are derived; 0 when the Bundle has no
     * "lottery_id".
     */
    private int lotteryId;

    /**
     * Reused across rebuilds; it is cleared before each build, so the same matches are not listed
     * twice.
     */
    private List<Prediction> items;

    public OrderMethodFragmentPresenter() {
        this.items = new ArrayList<>();
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        // The match list must be present: buildMatchItems iterates it without a null check.
        matches = (ArrayList<MatchSchedule2>) bundle.getSerializable("data");
        lotteryId = bundle.getInt("lottery_id", 0);
        buildMatchItems();
    }

    //构造items对象
    public void buildMatchItems(){
        // Clearing first makes repeated calls replace the list rather than append to it.
        items.clear();
        for (MatchSchedule2 match : matches) {
            Prediction prediction = new Prediction();
            prediction.matchDate = match.matchDate;
            // Lottery 3 derives the weekday label from the match date and keeps the number whole.
            // Any other id treats the first two characters of num as the label: num "ab123" gives
            // weekStr "ab" and num "123", and a num shorter than two characters throws.
            if (lotteryId == 3) {
                prediction.weekStr = DateUtils.weekdayName(match.matchDate);
                prediction.num = match.num;
            } else {
                prediction.num = match.num.substring(2, match.num.length());
                prediction.weekStr = match.num.substring(0, 2);
            }
            prediction.homeTeam = match.homeTeam;
            prediction.guestTeam = match.guestTeam;
            prediction.scheduleId = match.id;
            prediction.homeImage = match.homeImage;
            prediction.guestImage = match.guestImage;

            // A fresh BetSelection per match, so predictions never share odds maps with each other
            // or with the match.
            prediction.lottery = new BetSelection();
            prediction.lottery.selectedOdds = match.selectedOdds;
            prediction.lottery.lq_sf = match.lottery.lq_sf;
            prediction.lottery.lq_rsf = match.lottery.lq_rsf;
            prediction.lottery.lq_dxf = match.lottery.lq_dxf;
            prediction.lottery.selectedOdds = match.selectedOdds;
            prediction.lottery.mainPush = match.mainPush;

            //初始化各个赔率集合
            if (prediction.lottery.spf == null) {
                prediction.lottery.spf = new HashMap<>();
            }
            if (prediction.lottery.rqspf == null) {
                prediction.lottery.rqspf = new HashMap<>();
            }
            if (prediction.lottery.bf == null) {
                prediction.lottery.bf = new HashMap<>();
            }
            if (prediction.lottery.zjq == null) {
                prediction.lottery.zjq = new HashMap<>();
            }
            if (prediction.lottery.bqc == null) {
                prediction.lottery.bqc = new HashMap<>();
            }

            //设置各个玩法的赔率
            if (match.lottery.selectedSpfs.size() > 0) {
                for (int i = 0; i < match.lottery.selectedSpfs.size(); i++) {
                    prediction.lottery.spf.put(match.lottery.selectedSpfs.get(i), match.lottery.spf.get(match.lottery.selectedSpfs.get(i)));
                }
            }

            if (match.lottery.selectedRqspfs.size() > 0) {
                for (int i = 0; i < match.lottery.selectedRqspfs.size(); i++) {
                    prediction.lottery.rqspf.put(match.lottery.selectedRqspfs.get(i), match.lottery.rqspf.get(match.lottery.selectedRqspfs.get(i)));
                }
                // The handicap value is carried along only when at least one handicap option was
                // selected.
                prediction.lottery.rqspf.put("letPoint", match.lottery.rqspf.get("letPoint"));
            }

            if (match.lottery.selectedBfs.size() > 0) {
                for (int i = 0; i < match.lottery.selectedBfs.size(); i++) {
                    prediction.lottery.bf.put(match.lottery.selectedBfs.get(i), match.lottery.bf.get(match.lottery.selectedBfs.get(i)));
                }
            }

            if (match.lottery.selectedBqcs.size() > 0) {
                for (int i = 0; i < match.lottery.selectedBqcs.size(); i++) {
                    prediction.lottery.bqc.put(match.lottery.selectedBqcs.get(i), match.lottery.bqc.get(match.lottery.selectedBqcs.get(i)));
                }
            }

            if (match.lottery.selectedZjqs.size() > 0) {
                for (int i = 0; i < match.lottery.selectedZjqs.size(); i++) {
                    prediction.lottery.zjq.put(match.lottery.selectedZjqs.get(i), match.lottery.zjq.get(match.lottery.selectedZjqs.get(i)));
                }
            }

            items.add(prediction);
        }

        // The view is refreshed only after every match has been converted.
        renderItems();
    }

    //填充比赛数据
    private void renderItems(){
        int size = items.size();

        // The view is cleared before re-adding, and each row gets its index and the total count,
        // e.g. rows 0, 1 and 2 of 3.
        if (size > 0) {
            view.clearPredictions();
            for (int i = 0; i < size; i++) {
                Prediction prediction = items.get(i);
                view.addPrediction(i, size, prediction, lotteryId);
            }
        } else {
            // With no matches the list is hidden instead of drawn empty.
            view.hidePredictions();
        }
    }
}
