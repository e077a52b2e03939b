/*
 * Loads the schedule groups for the type in the fragment arguments, runs them through a
 * MatchFilter and hands the filtered groups to the view. loadData starts a request unless type 3
 * lacks a login; the result reaches onSchedulesLoaded, which stores scheduleList and builds a
 * fresh filter pipeline. In that pipeline emitSchedules counts the groups and emits filter items,
 * filterSchedules merges visibility from cachedList and applies the filter, and showSchedules
 * delivers the result. applyFilter reruns the filter for a user selection and, if anything is
 * left, replaces cachedList. fetchSchedules separately submits a follow change, and every
 * subscription goes through addSubscription.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.MatchFilter;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import timber.log.Timber;

public class AllFootballSchedulePresenter extends com.hwangjr.a.a.expandable.ExpandableCompatPresenter<AllFootballScheduleFragment> {

  private ScheduleApi api;
  private AppState userManager;

  /**
   * Only set from the bundle in saveState(Bundle). getScheduleId and the requests read the fragment
   * arguments instead.
   */
  private int scheduleId;

  /**
   * Last flag from the MatchFilter listener; showFilterResult posts it on the bus.
   */
  private boolean loading;
  /**
   * Replaced on every showFilteredSchedules call and null before the first, so applyFilter needs a
   * finished load before it runs.
   */
  private MatchFilter filter;

  /**
   * Latest loaded groups, set in onSchedulesLoaded before the pipeline reads them.
   */
  private List<ScheduleGroup> scheduleList;

  /**
   * Filter items from the latest pipeline run or accepted user filter; updateSchedules copies each
   * visible flag from here into the next set, so a user's choices survive a reload.
   */
  private ArrayList<MatchSummary> cachedList;

  public AllFootballSchedulePresenter(ScheduleApi api, AppState userManager) {
    this.api = api;
    this.userManager = userManager;
  }

  void setLoading(boolean loading) {
    this.loading = loading;
  }

  /**
   * Submits a follow change for one schedule id; when logged out it calls the view's goToLogin and
   * requests nothing. The response is ignored: an ApiException is logged with its mapped message,
   * and any other error shows the network-error text through showLoading.
   */
  public synchronized void fetchSchedules(int scheduleId, int isConcerned) {
    if (userManager.isLoggedIn()) {
      Observable<Object> observable =
          api.submitScheduleOperate(scheduleId, isConcerned, 1);
      final Subscription sb = observable.subscribe(new Observer(){
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {
          if (e instanceof ApiException) {
            ResultCode errorRes = ResultCode.getError(((ApiException) e).getCode());
            Timber.d("错误2：" + ResultCode.getErrorMsg(errorRes));
            e.printStackTrace();
          } else {
            e.printStackTrace();
            view.showLoading("网络异常，请检查！");
          }
        }

        @Override public void onNext(Object o) {

        }
      });
      addSubscription(sb);
    } else {
      view.goToLogin();
    }
  }

  @Override public void saveState(Bundle bundle) {
    super.saveState(bundle);
    scheduleId = bundle.getInt("key_schedule_id");
  }

  /**
   * Reads the fragment arguments on each call, so the view must be attached with arguments; a
   * missing key gives 0, per Bundle.getInt.
   */
  public int getScheduleId() {
    return view.getArguments().getInt("key_schedule_id");
  }

  /**
   * Null until the first pipeline run; the field itself is returned, not a copy.
   */
  public ArrayList<MatchSummary> getCachedList() {
    return cachedList;
  }

  public boolean isLoading() {
    return loading;
  }

  /**
   * Type 3 without login shows the empty view and makes no request; it ends the pull as a load
   * does, or the frame would ignore every later refresh.
   */
  @Override public void loadData() {
    // schedule type 3 (followed matches) needs a logged-in user
    if (view.getArguments().getInt("key_schedule_id") == 3
        && !userManager.isLoggedIn()) {
      view.refreshComplete();
      view.showEmptyView();
    } else {
      requestSchedules();
    }
  }

  /**
   * The next, error and completion callbacks all route back into this presenter; no scheduler is
   * set here, so threading is whatever the API observable uses.
   */
  private void requestSchedules() {

    Observable<List<ScheduleGroup>> observable =
        api.fetchRecommendByType(view.getArguments().getInt("key_schedule_id"),
            3);
    // The result and error paths both call refreshComplete. Completion calls it again through
    // hideProgress.
    Subscription subscription = observable.subscribe(AllFootballResultAction.create(this),
        AllFootballErrorHandlerAction.create(this), AllFootballCompleteAction.create(this));
    addSubscription(subscription);
  }

  /**
   * The list is stored before showFilteredSchedules, so that emitSchedules counts the new groups.
   */
  void onSchedulesLoaded(List<ScheduleGroup> schedules) {
    view.refreshComplete();
    scheduleList = schedules;
    showFilteredSchedules();
  }

  /**
   * Creates a new MatchFilter, dropping earlier filter state, then subscribes; with no scheduler
   * the emit, map and show steps all run on the calling thread before addSubscription is reached.
   */
  public void showFilteredSchedules() {
    filter = new MatchFilter(AllFootballLoadingListener.create(this));
    Observable.OnSubscribe<Object> scheduleObservable =
        AllFootballEmitAction.create(this);
    Subscription subscription = Observable.create(scheduleObservable)
        .map(AllFootballFilterFunc.create(this))
        .subscribe(AllFootballListAction.create(this));
    addSubscription(subscription);
  }

  /**
   * Counts the groups before buildFilterItems on the same filter, then emits a single value and
   * completes, so the map step runs once per pipeline.
   */
  void emitSchedules(Subscriber<? super List> subscriber) {
    filter.countRecommendations(scheduleList, false);
    subscriber.onNext(filter.buildFilterItems());
    subscriber.onCompleted();
  }

  /**
   * updateSchedules replaces cachedList with matches first, so the filter is applied to the
   * freshly merged list.
   */
  List filterSchedules(ArrayList<MatchSummary> matches) {
    updateSchedules(matches);
    return filter.applyFilter(cachedList);
  }

  void showSchedules(List aggregations) {
    view.onSchedulesLoaded(aggregations);
  }

  /**
   * Ends the refresh and empties the view before reporting: an ApiException's code is mapped
   * through ResultCode to a message; any other error prints its stack trace and uses the
   * network-error text. Both messages go through showLoading.
   */
  void onLoadError(Throwable e) {
    view.refreshComplete();
    view.onSchedulesLoaded(new ArrayList());
    if (e instanceof ApiException) {
      ResultCode errorRes = ResultCode.getError(((ApiException) e).getCode());
      String errorMsg = ResultCode.getErrorMsg(errorRes);
      view.showLoading(errorMsg);
    } else {
      e.printStackTrace();
      view.showLoading("网络异常，请检查！");
    }
  }

  final void hideProgress() {
    view.refreshComplete();
  }

  /**
   * Copies visible flags from the previous items into the new ones, matching when a new name ends
   * with a cached name; if several cached items match, the last one wins. Example: a cached hidden
   * item "Premier League" makes a new "English Premier League" hidden too. A null or empty cache
   * copies nothing, and matches becomes the cache either way.
   */
  private void updateSchedules(ArrayList<MatchSummary> matches) {
    if (cachedList != null && cachedList.size() > 0) {
      for (MatchSummary item : matches) {
        for (MatchSummary cachedItem : cachedList) {
          if (item.matchName.endsWith(cachedItem.matchName)) {
            item.visible = cachedItem.visible;
          }
        }
      }
    }
    cachedList = matches;
  }

  /**
   * Filters the user's selection with the filter from the last showFilteredSchedules call and
   * shows the outcome through showFilterResult; errors are only printed.
   */
  public synchronized void applyFilter(final ArrayList<MatchSummary> matches) {
    Observable.OnSubscribe<Object> filterObservable = AllFootballFilterOnSubscribe
        .create(this, matches);
    Subscription subscription = Observable.create(filterObservable)
        .subscribe(AllFootballFilterResultAction.create(this, matches),
            AllFootballPrintErrorAction.get());
    addSubscription(subscription);
  }

  void emitFilteredSchedules(ArrayList matches, Subscriber<? super List> subscriber) {
    subscriber.onNext(filter.applyFilter(matches));
  }

  /**
   * Only a non-empty result is accepted: it posts the loading flag under the game_report tag,
   * keeps matches as the cache for later reloads and shows the groups. An empty result leaves the
   * cache and the list unchanged and shows the empty-selection message through showLoading.
   */
  void showFilterResult(ArrayList matches, List aggregations) {
    if (aggregations.size() > 0) {
      RxBus.get().post("game_report", loading);
      cachedList = matches;
      view.onSchedulesLoaded(aggregations);
    } else {
      view.showLoading("筛选结果为空，请重新选择");
    }
  }

  /**
   * Used as the applyFilter error handler through AllFootballPrintErrorAction.
   */
  static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }
}
