/*
 * Presenter for the mixed-post screen. It loads recommended schedules, turns them into filter
 * items and a filtered post list for AddMixedPostActivity, and manages the betting and record
 * slips held in AppState. loadMatches starts the chain, and a non-empty result goes to loadFilter,
 * which creates the MatchFilter that buildFilter, onFilterBuilt and applyFilterAsync all use.
 * proceedToStake moves the betting slip into the record slip before opening the next step, and
 * copyRecordToBetting rebuilds the betting slip from the record slip. onStart applies the launch
 * intent's select-all flag once, after restoreState has primed it.
 */
package co.galretra.hongmi.ui.addpost;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchCart;
import co.galretra.hongmi.entity.MatchFilter;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.ui.recommend.StakeChartData;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class AddPostKeys extends BasePresenter<AddMixedPostActivity> {

    /**
     * Intent extra that holds the initial select-all flag. onStart reads it with a false default
     * and then removes it from the intent.
     */
    public static String KEY_CHECK_RECOMM = "is_check_recomm";

    private AppState appState;
    private ScheduleApi scheduleApi;
    /**
     * Replaced on each loadFilter call, so buildFilter, onFilterBuilt, applyFilter and
     * applyFilterAsync need loadFilter to have run first.
     */
    private MatchFilter matchFilter;
    /**
     * Holds the list last accepted by onFilterBuilt or by a non-empty onFilterApplied, and is null
     * until one of them runs.
     */
    private ArrayList<MatchSummary> selectedMatches;
    // 为 "true" 时，下次 onStart() 还需读取并移除 KEY_CHECK_RECOMM
    private String recommendCheckState;

    public AddPostKeys(AppState appState, ScheduleApi scheduleApi) {
        this.appState = appState;
        this.scheduleApi = scheduleApi;
    }

    @Override
    public void restoreState(Bundle savedInstance) {
        super.restoreState(savedInstance);
        updatePostNum();

        // This must be set before onStart() runs. The field starts null, so calling onStart() before restoreState(Bundle)
        // throws on equals.
        recommendCheckState = "true";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the state to "false" and removing the extra means a later onStart, such as on
        // returning to the screen, keeps the user's current selection instead of applying the
        // launch value again.
        if (recommendCheckState.equals("true")) {
            boolean isCheck = view.getIntent().getBooleanExtra(KEY_CHECK_RECOMM, false);
            view.setSelectAll(isCheck);
            view.getIntent().removeExtra(KEY_CHECK_RECOMM);
            recommendCheckState = "false";
        }
    }

    public AppState getAppState() {
        return appState;
    }

    /**
     * Each record entry becomes a new MatchSchedule2 that carries only its id and copies of its
     * five selection sets, so the betting entries hold their own sets. With a null or empty record
     * list the current betting slip is left untouched. With three record matches, a fresh cart
     * with three entries replaces the betting slip.
     */
    public void copyRecordToBetting() {
        ArrayList<MatchSchedule2> slip = appState.getRecordSlip().matches;
        if (slip == null || slip.size() == 0) {
            return;
        }
        appState.bettingSlip = new MatchCart();
        ArrayList<MatchSchedule2> mMatchSchedules = new ArrayList<>();

        for (int i = 0; i < slip.size(); i++) {
            MatchSchedule2 matchSchedule2 = new MatchSchedule2();
            matchSchedule2.id = slip.get(i).id;
            BetSelection betSelection = new BetSelection();
            betSelection.selectedSpfs.addAll(slip.get(i).lottery.selectedSpfs);
            betSelection.selectedRqspfs.addAll(slip.get(i).lottery.selectedRqspfs);
            betSelection.selectedBfs.addAll(slip.get(i).lottery.selectedBfs);
            betSelection.selectedBqcs.addAll(slip.get(i).lottery.selectedBqcs);
            betSelection.selectedZjqs.addAll(slip.get(i).lottery.selectedZjqs);
            matchSchedule2.lottery = betSelection;
            mMatchSchedules.add(matchSchedule2);
        }

        appState.getBettingSlip().matches.addAll(mMatchSchedules);
    }

    public void loadMatches() {
        // Both result callbacks hide the progress again, so this showLoadingDialog is always paired
        // with a hide.
        view.showLoadingDialog();

        Subscription subscription = scheduleApi
                .fetchRecommendSchedules(0, 1)
                .subscribe(MatchesLoadedAction.create(this),
                        MatchesErrorAction.create(this));

        addSubscription(subscription);
    }

    /**
     * A null or empty list only hides the dialog and leaves the screen's content as it was.
     */
    void onMatchesLoaded(final List list) {
        view.hideLoadingDialog();
        if (list != null && list.size() > 0) {
            loadFilter(list);
        }
    }

    final void onMatchesError(Throwable error) {
        view.hideLoadingDialog();
        // API failures show the message mapped from their code. Any other throwable is reported as
        // a connection problem.
        if (error instanceof ApiException) {
            int code = ((ApiException) error).getCode();
            ResultCode resultCode = ResultCode.getError(code);
            view.showLoading("获取比赛失败！ " + ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("获取比赛失败，请检查网络连接是否正确！");
        }
    }

    public void proceedToStake() {
        ArrayList<MatchSchedule2> stakes = appState.getBettingSlip().matches;
        if (stakes == null || stakes.size() == 0) {
            view.showLoading("请先选择你比赛！！！");
            return;
        }

        // This point is reached only with a non-empty slip, so the size test means exactly one
        // match. A single match with any Spfs or Rqspfs selection is refused with the two-match
        // message, while a single match whose picks are only in the other sets goes on.
        if (stakes.size() <= 1
                && (stakes.get(0).lottery.selectedRqspfs.size() > 0
                || stakes.get(0).lottery.selectedSpfs.size() > 0)) {
            view.showLoading("胜平负玩法至少需要选择两场比赛");
        } else {
            StakeChartData stakeChartData = new StakeChartData();
            stakeChartData.mSeriesList = new ArrayList<>();

            if (stakes != null && stakes.size() != 0) {
                // The record slip takes the betting entries before clearBettingSlip runs, so the
                // selections remain in the record slip after the betting slip is cleared.
                appState.getRecordSlip().matches.clear();
                appState.getRecordSlip().matches.addAll(stakes);
            }
            appState.clearBettingSlip();
            view.openAddPosts(stakeChartData);
        }

    }

    void updateFilterSelected(boolean value) {
        view.setFilterSelected(value);
    }

    /**
     * Each call builds a new MatchFilter and drops any earlier filter state, then subscribes to an
     * observable made from the given groups.
     */
    public void loadFilter(final List<ScheduleGroup> list) {
        matchFilter = new MatchFilter(
                BooleanForwarder.create(this)
        );

        final Observable<ArrayList> observable = Observable.create(
                ListResultAction.create(this, list)
        );

        Subscription subscription = observable.subscribe(
                ArrayListAction.create(this));

        addSubscription(subscription);
    }

    /**
     * Emits exactly one value, the built filter items, and then completes. countRecommendations
     * runs first on the same MatchFilter.
     */
    void buildFilter(List list, Subscriber subscriber) {
        matchFilter.countRecommendations(list);
        subscriber.onNext(matchFilter.buildFilterItems());
        subscriber.onCompleted();
    }

    void onFilterBuilt(ArrayList matches) {
        selectedMatches = matches;
        // The first post list shown is the filter's result for type "1" with a null second
        // argument.
        view.setMixedPosts(matchFilter.filterByType("1", null));
    }

    /**
     * Runs matchFilter.applyFilter on the given selection through an Rx subscription.
     */
    public void applyFilter(final ArrayList<MatchSummary> matches) {
        final Observable<Object> observable = Observable.create(
                ArrayListResultAction.create(this, matches));

        final Subscription subscription = observable
                .subscribe(
                        ListSaveAction.create(this, matches),
                        ErrorHandler.getInstance());

        addSubscription(subscription);
    }

    void applyFilterAsync(ArrayList matches, Subscriber subscriber) {
        final List posts = matchFilter.applyFilter(matches);
        subscriber.onNext(posts);
    }

    void onFilterApplied(ArrayList matches, final List posts) {
        // An empty result keeps the previous selection and post list and only shows a message, so
        // filtering never replaces the list with an empty one.
        if (posts.size() > 0) {
            selectedMatches = matches;
            view.setMixedPosts(posts);
        } else {
            view.showLoading("筛选结果为空，请重新选择");
        }
    }

    static void logError(Throwable error) {
        error.printStackTrace();
    }

    public void updatePostNum() {
        // Shows the number of betting slip entries. Without an AppState nothing is shown.
        if (appState != null) {
            view.showPostNum(appState.getBettingSlip().matches.size());
        }
    }

    /**
     * Clears both slips, unlike detachView(), which clears only the betting slip, and then refreshes the
     * displayed count.
     */
    public void clearSelection() {
        appState.clearRecordSlip();
        appState.clearBettingSlip();
        updatePostNum();
    }

    public int getBettingCount() {
        return appState.getBettingSlip().matches.size();
    }

    public ArrayList<MatchSummary> getSelectedMatches() {
        return selectedMatches;
    }

    @Override
    public void detachView() {
        // The betting slip is cleared on every detach, before the base class releases the view.
        appState.clearBettingSlip();
        super.detachView();
    }

    public boolean isLoggedIn() {
        return appState.isLoggedIn();
    }

    public int getMasterFlag() {
        // Returns the current user's isMaster value as stored. getUser() must return a user here.
        return appState.getUser().isMaster;
    }

}
