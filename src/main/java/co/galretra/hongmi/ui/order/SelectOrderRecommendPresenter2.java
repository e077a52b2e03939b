/*
 * Loads pages of followed bet records through BetApi, keeps them in recommendItems, and turns the
 * records the user checked into MatchSchedule2 entries with BetSelection choices in
 * selectedMatches. loadData starts again at page 0 and loadMore asks for later pages; both go
 * through loadPage, and the result reaches onPageLoaded or onLoadError. selectMatch walks
 * recommendItems, so a page must have loaded first. For lotteryId 3 it copies every prediction of
 * one record; otherwise it rebuilds the selection from all checked records and merges records that
 * share a scheduleWeek into one match. Callers then read getSelectedMatches, getSeries and
 * getBetMultiple.
 */
package co.galretra.hongmi.ui.order;

import android.os.Bundle;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;


/**
 * 推荐方案选择：把勾选的推荐方案转换为所选场次及其投注选项。
 */
public class SelectOrderRecommendPresenter2 extends LoadMorePresenterCompat<SelectOrderRecommendFragment> {
    private BetApi orderService;
    /**
     * Picks the level passed to loadFollowedOrders, decides which path selectMatch takes, and is
     * handed back by openLotteryDetail.
     */
    private int lotteryId;
    /**
     * Set only by selectSingleMatch from the record's postEntity; the multi-record path leaves it
     * unchanged.
     */
    private String series;
    private int betMultiple;
    /**
     * The output list. getSelectedMatches returns this same object, so later clear calls also
     * empty a list a caller still holds.
     */
    private ArrayList<MatchSchedule2> selectedMatches = new ArrayList<>();

    /**
     * All loaded records in page order; page 0 replaces the list and later pages are appended to
     * it.
     */
    private List<BetPostRecord> recommendItems;

    /**
     * Scratch reference shared by convertPredictions and addMatch; after a conversion it points at
     * the last match built.
     */
    private MatchSchedule2 currentMatch;

    public SelectOrderRecommendPresenter2(BetApi orderService) {
        this.orderService = orderService;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        lotteryId = outState.getInt("lottery_id");
    }

    @Override
    public void loadData() {
        // Cleared until onPageLoaded sets it again from the size of the new page.
        hasMore = false;
        // Page 0 replaces recommendItems, so matches built from the old records are dropped before
        // it arrives.
        selectedMatches.clear();
        // The dialog is shown only when pull-to-refresh did not start the load; onPageLoaded and
        // onLoadError both hide it.
        if (!view.isPtrRefreshing()) {
            view.showLoadingDialog();
        }
        loadPage(0);
    }

    @Override
    public void loadMore(int page) {
        view.showMoreProgress();
        loadPage(page);
    }

    public void openLotteryDetail() {
        view.finishWithResult(lotteryId);
    }

    public void loadPage(final int page) {
        // The level is looked up in SportOdds.levelByCode by lotteryId. The subscription is
        // registered with addSubscription, and page is captured so onPageLoaded knows whether to
        // replace or append.
        addSubscription(orderService.loadFollowedOrders(page, 0, 1, SportOdds.levelByCode.get(lotteryId)).subscribe(
                items -> onPageLoaded(page, (List)items),
                throwable ->
                        onLoadError(throwable)));
    }

    @SuppressWarnings("unchecked")
    private void onPageLoaded(int page, List items) {
        view.hideLoadingDialog();
        view.refreshComplete();
        view.resetLoadingMore();
        // Example: after pages 0 and 1 of 20 records each, page 2 with 20 more leaves 60 records;
        // a new page 0 starts over with only its own records.
        if (page == 0 || recommendItems == null) {
            recommendItems = new ArrayList<>();
        }
        if (items != null) {
            recommendItems.addAll((List<BetPostRecord>) items);
        }
        // Fewer than 20 items sets hasMore to false, and 20 or more sets it to true.
        if (items != null && items.size() < 20) {
            hasMore = false;
        } else {
            // A null result also ends here, because the size check is skipped when items is null.
            hasMore = true;
        }
        // The view gets only this page's records, not the whole recommendItems list.
        if (page == 0) {
            view.setItems(items);
        } else {
            view.appendItems(items);
        }
    }

    private void onLoadError(Throwable throwable) {
        view.hideLoadingDialog();
        view.refreshComplete();
        view.resetLoadingMore();
        // Only an ApiException produces a message, built from the ResultCode that matches its
        // code; any other error is only printed.
        if (throwable instanceof ApiException) {
            ApiException err = (ApiException) throwable;
            ResultCode result = ResultCode.getError(err.getCode());
            view.showLoading("获取推荐列表失败"
                    + ResultCode.getErrorMsg(result));
        } else {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns false only when addMatch refuses a match over the limit. The record argument is used
     * only on the lotteryId 3 path.
     */
    public boolean selectMatch(BetPostRecord record) {
        // 彩种 3 只取单个推荐方案的全部场次
        if (lotteryId == 3) {
            return selectSingleMatch(record);
        } else {
            betMultiple = 1;
            return checkAllSelected();
        }
    }

    /**
     * Rebuilds the selection from scratch from every checked record in list order. It stops at the
     * first refusal, and the matches added before that stay in selectedMatches.
     */
    private boolean checkAllSelected() {
        selectedMatches.clear();
        for (int i = 0; i < recommendItems.size(); i++) {
            if (recommendItems.get(i).isChecked) {
                if (!addMatch(recommendItems.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unchecks every other record by id, so at most this one stays checked; the record's own
     * isChecked is left as it is.
     */
    private boolean selectSingleMatch(BetPostRecord record) {
        selectedMatches.clear();

        for (int i = 0; i < recommendItems.size(); i++) {
            if (recommendItems.get(i).id != record.id) {
                recommendItems.get(i).isChecked = false;
            }
        }

        series = record.postEntity.series;
        betMultiple = record.postEntity.betMultiple;

        List<Prediction> predictions = record.postEntity.predictions;

        // Adds one new match for each prediction without merging, unlike addMatch, and ignores the
        // ten-match limit.
        convertPredictions(predictions);

        return true;
    }

    private void convertPredictions(List<Prediction> predictions) {
        for (Prediction p : predictions) {
            currentMatch = new MatchSchedule2();
            currentMatch.id = p.scheduleId;
            currentMatch.homeTeam = p.homeTeam;
            currentMatch.guestTeam = p.guestTeam;
            currentMatch.matchDate = p.matchDate;
            currentMatch.scheduleBettinEndtime = p.scheduleBettingEndtime;
            currentMatch.num = p.num;
            currentMatch.matchRoundId = p.matchRoundId;

            currentMatch.lottery = new BetSelection();
            // The new BetSelection receives the odds and every option they offer.
            copyLotteryOdds(currentMatch.lottery, p.lottery);
            selectedMatches.add(currentMatch);
        }
    }

    /**
     * Copies the five odds maps by reference and marks every key of each as selected. Example: an
     * spf map with keys a and b gives selectedSpfs [a, b].
     */
    private void copyLotteryOdds(BetSelection match, BetSelection source) {
        match.spf = source.spf;
        match.rqspf = source.rqspf;
        match.bf = source.bf;
        match.zjq = source.zjq;
        match.bqc = source.bqc;

        // addOddsKeys writes into the lists held by the new BetSelection and does not create them.
        addOddsKeys(match.selectedSpfs, source.spf);
        addOddsKeys(match.selectedRqspfs, source.rqspf);
        addOddsKeys(match.selectedBfs, source.bf);
        addOddsKeys(match.selectedZjqs, source.zjq);
        addOddsKeys(match.selectedBqcs, source.bqc);
    }

    /**
     * Null or empty maps add nothing. The letPoint key is kept in the copied map but left out of
     * the selections. Keys are added in the map's keySet order.
     */
    private void addOddsKeys(List<String> list, Map<String, String> odds) {
        if (odds != null && odds.size() > 0) {
            for (String key : odds.keySet()) {
                if (!key.equals("letPoint")) {
                    list.add(key);
                }
            }
        }
    }

    private boolean addMatch(BetPostRecord record) {
        // Reusing the match found by scheduleWeek lets several records for the same game add to
        // one entry; the schedule fields below are overwritten by each record.
        currentMatch = findOrCreateMatch(record);

        currentMatch.id = record.schedule.id;
        currentMatch.homeTeam = record.schedule.home;
        currentMatch.homeImage = record.schedule.homeLogo;
        currentMatch.guestTeam = record.schedule.guest;
        currentMatch.guestImage = record.schedule.guestLogo;
        currentMatch.matchDate = record.schedule.scheduleMatchTime;
        currentMatch.currentOdds = record.currentOdds;
        // The betting end time is taken from the same scheduleMatchTime as matchDate.
        currentMatch.scheduleBettinEndtime = record.schedule.scheduleMatchTime;
        currentMatch.num = record.schedule.scheduleWeek;
        currentMatch.matchRoundId = record.schedule.matchRoundId;

        if (currentMatch.lottery == null) {
            currentMatch.lottery =  new BetSelection();
        }

        // When isDoubleV1 is "1", one record carries choices for both spf and rqspf, and both odds
        // maps come from currentOdds.
        if (record.isDoubleV1.equals("1")) {
            if (currentMatch.lottery.selectedSpfs == null) {
                currentMatch.lottery.selectedSpfs = new ArrayList<>();
            }
            // Odds maps are filled only when absent, so the first record for a match sets its odds
            // and later records add only selections.
            if (currentMatch.lottery.spf == null) {
                currentMatch.lottery.spf = new HashMap<>();
                currentMatch.lottery.spf = currentMatch.currentOdds.zq_spf;
            }

            if (currentMatch.lottery.selectedRqspfs == null) {
                currentMatch.lottery.selectedRqspfs = new ArrayList<>();
            }
            if (currentMatch.lottery.rqspf == null) {
                currentMatch.lottery.rqspf = new HashMap<String, String>();
                currentMatch.lottery.rqspf = currentMatch.currentOdds.zq_rspf;
            }

            addSpfAndRqspfOptions(currentMatch.lottery.selectedSpfs,
                    currentMatch.lottery.selectedRqspfs, record.betContent.option);
        } else {
            // Lottery 601 fills only spf and 602 fills only rqspf, both from the record's current
            // odds; 602 also stores the record's letPoint.
            if (record.betContent.lotteryId == 601) {
                if (currentMatch.lottery.selectedSpfs == null) {
                    currentMatch.lottery.selectedSpfs = new ArrayList<>();
                }
                if (currentMatch.lottery.spf == null) {
                    currentMatch.lottery.spf = new HashMap<>();
                    putSpfOdds(currentMatch.lottery.spf, record);
                }

                addOptions(currentMatch.lottery.selectedSpfs, record.betContent.option);
            } else if (record.betContent.lotteryId == 602) {
                if (currentMatch.lottery.selectedRqspfs == null) {
                    currentMatch.lottery.selectedRqspfs = new ArrayList<>();
                }
                if (currentMatch.lottery.rqspf == null) {
                    currentMatch.lottery.rqspf = new HashMap<>();
                    currentMatch.lottery.rqspf.put("letPoint", record.betContent.letPoint);

                    putSpfOdds(currentMatch.lottery.rqspf, record);
                }

                addOptions(currentMatch.lottery.selectedRqspfs, record.betContent.option);
            } else {
                // Every other lottery id collects options in a map keyed by lottery id.
                if (currentMatch.selectedOdds == null) {
                    currentMatch.selectedOdds = new HashMap<Integer, ArrayList<String>>();
                }

                if (record.betContent != null) {
                    if (record.betContent.lotteryId == 701) {
                        if (currentMatch.lottery.lq_sf == null) {
                            currentMatch.lottery.lq_sf = new HashMap<>();
                            putLetOdds(currentMatch.lottery.lq_sf, record, false);
                        }
                        addOptionsByLottery(currentMatch.selectedOdds, 701, record.betContent.option);
                    }
                    if (record.betContent.lotteryId == 702) {
                        if (currentMatch.lottery.lq_rsf == null) {
                            currentMatch.lottery.lq_rsf = new HashMap<>();
                            putLetOdds(currentMatch.lottery.lq_rsf, record, true);
                        }
                        addOptionsByLottery(currentMatch.selectedOdds, 702, record.betContent.option);
                    }
                    if (record.betContent.lotteryId == 704) {
                        if (currentMatch.lottery.lq_dxf == null) {
                            currentMatch.lottery.lq_dxf = new HashMap<>();
                            putScoreOdds(currentMatch.lottery.lq_dxf, record);
                        }
                        addOptionsByLottery(currentMatch.selectedOdds, 704, record.betContent.option);
                    }
                }

                // The same map object is shared, so options added through either reference appear
                // in both.
                currentMatch.lottery.selectedOdds = currentMatch.selectedOdds;
            }
        }

        // contains is checked before the limit, so a match that findOrCreateMatch returned from
        // the list never counts against the limit again.
        if (!selectedMatches.contains(currentMatch)) {
            // Example: with 10 distinct matches already selected, an 11th shows the message and
            // returns false; its fields are filled but it is not added.
            if (selectedMatches.size() >= 10) {
                view.showLoading("选择的场次不能超过10场");
                return false;
            }

            selectedMatches.add(currentMatch);
        }
        return true;
    }

    /**
     * Compares num with the record's scheduleWeek and returns the first hit; otherwise it returns
     * a new match that is not yet in the list.
     */
    private MatchSchedule2 findOrCreateMatch(BetPostRecord record) {
        for (int i = 0; i < selectedMatches.size(); i++) {
            if (selectedMatches.get(i).num.equals(record.schedule.scheduleWeek)) {
                return selectedMatches.get(i);
            }
        }
        return new MatchSchedule2();
    }

    /**
     * Empties selectedMatches and unchecks every loaded record; the view calls run inside the
     * loop, once per record.
     */
    public void clearSelection() {
        selectedMatches.clear();
        for (int i = 0; i < recommendItems.size(); i++) {
            recommendItems.get(i).isChecked = false;
            view.setItems(recommendItems);
            view.notifyCount(0);
        }
    }

    /**
     * A comma-separated option is split and each part added once. Example: "a,b,a" added to [b]
     * gives [b, a].
     */
    public void addOptions(List<String> selections, String option) {
        if (option.contains(",")) {
            String opts[] = option.split(",");
            for (int i = 0; i < opts.length; i++) {
                if (!selections.contains(opts[i])) {
                    selections.add(opts[i]);
                }
            }
        } else {
            if (!selections.contains(option)) {
                selections.add(option);
            }
        }
    }

    /**
     * Of a comma-separated option, the first part goes to spfs, the second to rqspfs, and any
     * further parts are ignored; a single value goes to spfs only. Example: "x,y,z" adds x and y.
     */
    public void addSpfAndRqspfOptions(List<String> spfs, List<String> rqspfs, String option) {
        if (option.contains(",")) {
            String opts[] = option.split(",");
            for (int i = 0; i < opts.length; i++) {
                if (i == 0) {
                    if (!spfs.contains(opts[i])) {
                        spfs.add(opts[i]);
                    }
                } else if (i == 1) {
                    if (!rqspfs.contains(opts[i])) {
                        rqspfs.add(opts[i]);
                    }
                }
            }
        } else {
            if (!spfs.contains(option)) {
                spfs.add(option);
            }
        }
    }

    /**
     * Same splitting as addOptions, but the parts go into the list for lotteryType inside options.
     */
    public void addOptionsByLottery(Map<Integer, ArrayList<String>> options, Integer lotteryType, String option) {
        if (option.contains(",")) {
            String opts[] = option.split(",");
            for (int i = 0; i < opts.length; i++) {
                addOption(options, lotteryType, opts[i]);
            }
        } else {
            addOption(options, lotteryType, option);
        }
    }

    /**
     * Creates the list for a type on its first option; later duplicates of that option are
     * skipped.
     */
    private void addOption(Map<Integer, ArrayList<String>> options, Integer lotteryType, String option) {
        if (options.containsKey(lotteryType)) {
            if (!options.get(lotteryType).contains(option)) {
                options.get(lotteryType).add(option);
            }
        } else {
            ArrayList<String> opts = new ArrayList<>();
            opts.add(option);
            options.put(lotteryType, opts);
        }
    }

    /**
     * Copies the record's current odds into the map under fixed keys; the existing entries for
     * those keys are replaced.
     */
    private void putSpfOdds(Map<String, String> oddsMap, BetPostRecord record) {
        oddsMap.put("v3", record.currentV3Odds);
        oddsMap.put("v1", record.currentV1Odds);
        oddsMap.put("v0", record.currentV0Odds);
    }

    /**
     * isRf is true only for lottery 702, so only the lq_rsf map gets a letPoint entry.
     */
    private void putLetOdds(Map<String, String> oddsMap, BetPostRecord record, boolean isRf) {
        oddsMap.put("v3", record.currentV3Odds);
        oddsMap.put("v0", record.currentV0Odds);
        if (isRf) {
            oddsMap.put("letPoint", record.currentLetPoint);
        }
    }

    /**
     * Used only for lottery 704; basePoint is stored next to the two odds values.
     */
    private void putScoreOdds(Map<String, String> oddsMap, BetPostRecord record) {
        oddsMap.put("v1", record.currentScoreV1Odds);
        oddsMap.put("v2", record.currentScoreV2Odds);
        oddsMap.put("basePoint", record.currentScoreBasePoint);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MatchSchedule2> getSelectedMatches() {
        return selectedMatches;
    }

    public String getSeries() {
        return series;
    }

    /**
     * Holds 0 before any selection, 1 after the multi-record path, and the record's own value
     * after the lotteryId 3 path.
     */
    public int getBetMultiple() {
        return betMultiple;
    }


}
