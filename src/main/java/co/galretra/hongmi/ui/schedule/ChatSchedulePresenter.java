/*
 * Loads recommended schedule groups for one schedule id and feeds them, optionally filtered, to a
 * ChatScheduleFragment. saveState reads the id from the bundle and calls loadData, which either
 * shows an empty list (id 3 with nobody logged in) or subscribes to
 * ScheduleApi.fetchRecommendByType. Each result is stored in matches; applyFilter then builds a
 * new MatchFilter and pushes its items and list to the view, and if filtering is on,
 * filterSchedules reapplies the view's current selection. filterActive changes only through the
 * callback given to MatchFilter.
 */
package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.MatchFilter;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import com.hwangjr.a.a.expandable.ExpandableCompatPresenter;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import timber.log.Timber;

public class ChatSchedulePresenter extends ExpandableCompatPresenter<ChatScheduleFragment> {
  private ScheduleApi scheduleService;
  private AppState userSession;
  private List<ScheduleGroup> matches;
  /**
   * 过滤标志
   */
  private boolean filterActive;
  /**
   * Rebuilt on each applyFilter call with non-null matches; emitFilter and showFilteredMatches
   * read it, so filterSchedules needs applyFilter to have run first.
   */
  private MatchFilter filter;
  /**
   * The selection last applied: set by showMatches on a non-empty result, or by
   * showFilteredMatches while no filter is active.
   */
  private ArrayList<MatchSummary> filteredItems;
  /**
   * Taken from the saved-state bundle; id 3 without a logged-in user skips the network request.
   */
  private int scheduleId;

  public ChatSchedulePresenter(ScheduleApi scheduleService, AppState userSession) {
    this.scheduleService = scheduleService;
    this.userSession = userSession;
  }

  @Override
  public void saveState(Bundle bundle) {
    super.saveState(bundle);
    // Read before loadData(), because loadData() branches on scheduleId. A null bundle throws here.
    scheduleId = bundle.getInt("key_schedule_id");
    loadData();
  }

  @Override
  public void loadData() {
    // Id 3 needs a user: with nobody logged in the view is refreshed and given an empty list, and
    // no request is made.
    if (scheduleId == 3 && !userSession.isLoggedIn()) {
      view.refresh();
      view.showSchedules(new ArrayList());
    } else {
      addSubscription(scheduleService.fetchRecommendByType(this.scheduleId, 1)
        .subscribe(new Observer<List<ScheduleGroup>>() {
          @Override
          public void onNext(List<ScheduleGroup> groups) {
            handleMatches(groups);
          }

          @Override
          public void onCompleted() {
            view.refresh();
          }

          // Both error paths clear the list first; an ApiException's code goes through ResultCode
          // to a message shown by showLoading, and any other failure shows a fixed network-error
          // text.
          @Override
          public void onError(Throwable e) {
            view.refresh();
            view.showSchedules(new ArrayList());
            if (e instanceof ApiException) {
              ResultCode resultCode = ResultCode.getError(((ApiException)e).getCode());
              Timber.d("错误2：" + ResultCode.getErrorMsg(resultCode));
              view.showLoading(ResultCode.getErrorMsg(resultCode));
              e.printStackTrace();
            } else {
              e.printStackTrace();
              view.showLoading("网络异常，请检查！");
            }
          }

          // Order matters: matches must be stored before applyFilter, which does nothing while it
          // is null, and the active filter is reapplied to the view's current schedules only after
          // the new filter exists.
          public void handleMatches(List<ScheduleGroup> matchList) {
            matches = matchList;
            applyFilter();
            if (filterActive) {
              filterSchedules(view.getSchedules());
            }
            view.refresh();
          }
        }));
    }
  }

  /**
   * Replaces the filter object on every call; the new MatchFilter reports its on/off state back
   * through setFilterActive.
   */
  public void applyFilter() {
    if (matches != null) {
      filter = new MatchFilter(this::setFilterActive);
      // Observable.create runs emitFilteredMatches on subscription, counting over matches, then
      // emitting the filter items once and completing.
      addSubscription(Observable.create(o -> emitFilteredMatches((Subscriber) o))
        .subscribe(o -> showFilteredMatches((ArrayList) o)));
    }

  }

  /**
   * Reads the id from the fragment's arguments, not from the saved-state bundle that feeds
   * scheduleId.
   */
  public int getRequestedScheduleId() {
    Bundle bundle = view.getArguments();
    return bundle.getInt("key_schedule_id");
  }

  /**
   * The filtering runs when the Observable is subscribed; an error only prints its stack trace and
   * leaves the view unchanged.
   */
  public synchronized void filterSchedules(ArrayList<MatchSummary> items) {

    addSubscription(Observable.create(o -> emitFilter(items, (Subscriber) o))
      .subscribe(o -> showMatches(items, (List<ScheduleGroup>) o), throwable -> logError((Throwable) throwable)));

  }

  /**
   * Emits exactly one list and never calls onCompleted.
   */
  private void emitFilter(ArrayList items, Subscriber subscriber) {
    List<ScheduleGroup> childs = filter.applyFilter(items);
    subscriber.onNext(childs);
  }

  private void showMatches(ArrayList items, List<ScheduleGroup> childs) {
    // An empty result keeps the current list and filteredItems and only shows a prompt; otherwise
    // filterActive is posted on game_report, which SchedulesMainTabFragment uses to pick its
    // filter icon.
    if (childs.size() > 0) {
      RxBus.get().post("game_report", filterActive);
      filteredItems = items;
      view.showSchedules(childs);
    } else {
      view.showLoading("筛选结果为空，请重新选择");
    }
  }

  private void showFilteredMatches(ArrayList items) {
    // While a filter is active the stored selection is kept, so reloading does not overwrite it
    // with the fresh filter items.
    if (!filterActive) {
      filteredItems = items;
    }
    List<ScheduleGroup> matches = this.filter.filterByType("", null);
    view.showSchedules(matches);
  }

  private void setFilterActive(boolean active) {
    filterActive = active;
  }

  private void emitFilteredMatches(Subscriber subscriber) {
    filter.countRecommendations(matches);
    ArrayList items = this.filter.buildFilterItems();
    subscriber.onNext(items);
    subscriber.onCompleted();
  }

  private static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }

  public ArrayList<MatchSummary> getFilteredItems() {
    return filteredItems;
  }

  public boolean isFilterActive() {
    return filterActive;
  }

  public int getScheduleId() {
    return scheduleId;
  }
}
