/*
 * Presenter for the schedule list. saveState reads a lotteryId and schedule groups from a bundle,
 * creates a MatchFilter, and runs an Rx chain. In that chain, LoadSchedulesAction counts
 * recommendations and emits filter items, FilterSchedulesFunction filters by type into schedules,
 * and ShowSchedulesAction pushes the result to the fragment. applyFilter runs a second chain whose
 * result comes back through onFilterResult. The selection methods change the shared MatchSchedule2
 * objects in schedules so that one match holds picks, and confirmSelection checks its odds before
 * opening the recommendation screen.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.MatchFilter;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SchedulesPresenter extends com.hwangjr.a.a.base.BasePresenterLite<SchedulesFragment> {
    private int lotteryId;
    private MatchSchedule2 selectedMatch;
    /**
     * Set to true by selectMatch and back to false by clearSelection; clearSelection does nothing
     * while it is false.
     */
    private boolean hasSelection;

    /**
     * Created in loadSchedules. emitSchedules, filterSchedules, emitFilteredSchedules and
     * onFilterResult all use it, so a load must run before any of them.
     */
    private MatchFilter scheduleHelper;
    /**
     * Holds the filter summaries last produced or applied; showFilterDialog opens only when this
     * list is non-empty.
     */
    private ArrayList<MatchSummary> filteredMatches;
    private List<ScheduleGroup> schedules;
    private boolean loading;

    public SchedulesPresenter() {
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);

        // The bundle should carry lottery_id and schedule_data; a missing int reads as 0. Loading
        // starts immediately after both are read.
        lotteryId = state.getInt("lottery_id");
        schedules = (List<ScheduleGroup>) state.getSerializable("schedule_data");
        loadSchedules(schedules);
    }

    /**
     * 获取赛事列表
     */
    private void loadSchedules(final List<ScheduleGroup> groups) {
        // Each load creates a fresh MatchFilter, which reports loading changes back through
        // setLoading.
        scheduleHelper = new MatchFilter(LoadingStateListener.create(this));
        Observable.OnSubscribe onSubscribe = LoadSchedulesAction.create(this, groups);
        // The subscription is registered through addSubscription. The chain order is: emit filter
        // items, map them to filtered schedules, then show them.
        addSubscription(
                Observable.create(onSubscribe)
                        .map(FilterSchedulesFunction.create(this))
                        .subscribe(ShowSchedulesAction.create(this))
        );
    }

    void setLoading(boolean loading) {
        this.loading = loading;
        view.updateFilterIcon(this.loading);
    }

    void emitSchedules(List<ScheduleGroup> schedules, Subscriber subscriber) {
        // A lotteryId of 1 uses the countRecommendations overload with the extra true flag; every
        // other id uses the one-argument form.
        if (lotteryId == 1) {
            scheduleHelper.countRecommendations(schedules, true);
        } else {
            scheduleHelper.countRecommendations(schedules);
        }

        // Emits exactly one item and then completes, so the map and show steps run once per load.
        subscriber.onNext(scheduleHelper.buildFilterItems());
        subscriber.onCompleted();
    }

    Object filterSchedules(ArrayList<MatchSummary> summarys) {
        // The incoming summaries are kept for the filter dialog. The returned value is the
        // schedules field, filtered with SportOdds.levelByCode for this lotteryId.
        filteredMatches = summarys;
        if (lotteryId == 1) {
            schedules = scheduleHelper.filterByType(SportOdds.levelByCode.get(lotteryId), selectedMatch, true);
        } else {
            schedules = scheduleHelper.filterByType(SportOdds.levelByCode.get(lotteryId), selectedMatch, false);
        }
        return schedules;
    }

    void showSchedules(Object value) {
        // Ignores the emitted value and shows the schedules field, which filterSchedules set
        // earlier in the same chain.
        view.setSchedules(schedules);
    }

    public void applyFilter(ArrayList<MatchSummary> summarys) {
        // Errors raised while filtering go to ErrorLogAction, which only prints them.
        addSubscription(
                Observable.create(FilterSchedulesAction.create(this, summarys))
                        .subscribe(ApplyFilterResultAction.create(this, summarys), ErrorLogAction.getInstance())
        );
    }

    void emitFilteredSchedules(ArrayList<MatchSummary> summarys, Subscriber subscriber) {
        subscriber.onNext(scheduleHelper.applyFilter(summarys));
    }

    void onFilterResult(ArrayList<MatchSummary> results, List<ScheduleGroup> groups) {
        // An empty result keeps the earlier schedules and filters and only shows a message. A
        // non-empty result stores the filters and refilters with the two-argument filterByType.
        if (groups.size() > 0) {
            filteredMatches = results;
            schedules = scheduleHelper.filterByType(SportOdds.levelByCode.get(lotteryId), selectedMatch);
            view.setSchedules(schedules);
        } else {
            view.showLoading("筛选结果为空，请重新选择");
        }
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void showFilterDialog(View view) {
        // Does nothing when no summaries are stored. The boolean passed to the popup is true only
        // when LotteryUtils.getLotteryType returns 1.
        if (filteredMatches != null && filteredMatches.size() > 0) {
            if (LotteryUtils.getLotteryType(lotteryId) == 1) {
                this.view.showFilterPopup(view, filteredMatches, true);
            } else {
                this.view.showFilterPopup(view, filteredMatches, false);
            }
        }
    }

    public void setSchedules(List<ScheduleGroup> schedules) {
        this.schedules = schedules;
    }

    /**
     * 单选
     */
    public void selectMatch(MatchSchedule2 schedule) {
        hasSelection = true;
        selectedMatch = schedule;
        // Requires schedules and each group's list to be non-null. Every match whose id differs
        // from the chosen one loses its selectedOdds and mainPush, so at most one match keeps
        // picks; for example, choosing id 7 clears all other matches and leaves match 7 untouched.
        for (ScheduleGroup group : schedules) {
            for (MatchSchedule2 match : group.list) {
                if (schedule.id.equals(match.id)) {
                    continue;
                }
                match.selectedOdds = null;
                match.mainPush = null;
            }
        }
        ((ScheduleGroupActivity) view.getActivity()).refreshCurrentTab();
    }

    public void clearSelection() {
        if (hasSelection) {
            // Clears picks on every match, including the selected one, and then asks the fragment
            // to redraw.
            for (ScheduleGroup group : schedules) {
                for (MatchSchedule2 match : group.list) {
                    match.selectedOdds = null;
                    match.mainPush = null;
                }
            }
            view.notifyDataChanged();
            hasSelection = false;
        }
    }

    public void confirmSelection() {
        // A selected match with at least one odds entry is required; otherwise a message is shown
        // and nothing opens.
        if (selectedMatch == null || selectedMatch.selectedOdds == null ||
                selectedMatch.selectedOdds.size() <= 0) {
            view.showLoading("至少选择一场比赛");
            return;
        }
        if (validateOdds()) {
            view.openRecommendAdd(lotteryId, selectedMatch);
            // The activity is finished only after validation passes and the add screen has been
            // opened.
            view.getActivity().finish();
        }
    }

    private boolean validateOdds() {
        // A lotteryId of 1 checks the values from collectOddsValues with validateFootballOdds; any
        // other id uses validateBasketballOdds.
        return lotteryId == 1 ?
                validateFootballOdds(collectOddsValues()) : validateBasketballOdds();
    }

    private boolean validateBasketballOdds() {
        // Each selected odd name is looked up in its key's table and parsed as a double, and any
        // value below 1.4 fails. For example, key 701 with an lq_sf value of "1.35" shows a
        // message and returns false. Keys other than 701, 702 and 704 are not checked.
        for (Integer key : selectedMatch.selectedOdds.keySet()) {
            for (String oddName : selectedMatch.selectedOdds.get(key)) {
                if (key == 701) {
                    if (Double.parseDouble(selectedMatch.lottery.lq_sf.get(oddName)) < 1.4) {
                        view.showLoading("单场赔率要大于1.4");
                        return false;
                    }
                } else if (key == 702) {
                    if (Double.parseDouble(selectedMatch.lottery.lq_rsf.get(oddName)) < 1.4) {
                        view.showLoading("单场赔率要大于1.4");
                        return false;
                    }
                } else if (key == 704) {
                    if (Double.parseDouble(selectedMatch.lottery.lq_dxf.get(oddName)) < 1.4) {
                        view.showLoading("单场赔率要大于1.4");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private String[] collectOddsValues() {
        String[] odds = null;
        for (Integer key : selectedMatch.selectedOdds.keySet()) {
            // The array is recreated for each key, so the returned array holds only the values of
            // the key iterated last.
            odds = new String[selectedMatch.selectedOdds.get(key).size()];
            for (int i = 0; i < selectedMatch.selectedOdds.get(key).size(); i++) {
                if (key == 601) {
                    odds[i] = selectedMatch.lottery.spf.get(selectedMatch.selectedOdds.get(key).get(i));
                } else if (key == 602) {
                    odds[i] = selectedMatch.lottery.rqspf.get(selectedMatch.selectedOdds.get(key).get(i));
                } else if (key == 801) {
                    odds[i] = selectedMatch.lottery.zq_yp.get(selectedMatch.selectedOdds.get(key).get(i));
                }
            }
        }
        return odds;
    }

    private boolean validateFootballOdds(String[] odds) {
        boolean passedCheck = true;

        // Only the first two values are checked. For example, {1.3} fails the single-value check,
        // {1.9, 4.0} fails because one value is below 2, {2.5, 2.8} fails because the sum 5.3 is
        // below 5.6, and {2.5, 3.2} passes with a sum of 5.7. An empty array passes.
        if (odds.length == 1 && Double.parseDouble(odds[0]) < 1.4) {
            view.showLoading("选择单个赛果时赔率要大于1.4");
            passedCheck = false;
        } else if (odds.length > 1 && (Double.parseDouble(odds[0]) < 2 || Double.parseDouble(odds[1]) < 2)) {
            view.showLoading("选择两个赛果时，两个赛果赔率都要达到2");
            passedCheck = false;
        } else if (odds.length > 1 && (Double.parseDouble(odds[0]) + Double.parseDouble(odds[1]) < 5.6)) {
            view.showLoading("选择两个赛果时，两个赛果赔率相加之和要达到5.6");
            passedCheck = false;
        }

        return passedCheck;
    }

    public boolean isLoading() {
        return loading;
    }
}
