/*
 * Drives the home screen: each data loader subscribes to one CategoryApi observable, registers the
 * subscription through addSubscription, and sends the resulting list to a matching HomeFragment
 * display method. Failures of these requests all follow one pattern. An ApiException is mapped
 * through ResultCode, and its message is shown via showLoading only for a logged-in user; any
 * other throwable is just printed. loadAll starts all the requests in sequence and reuses the last
 * type given to loadMatchPage.
 */
package co.galretra.hongmi.ui.home;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import com.hwangjr.a.a.base.BasePresenterLite;

public class HomePresenter extends BasePresenterLite<HomeFragment> {

  private CategoryApi api;
  private AppState config;

  public HomePresenter(CategoryApi api, AppState config) {
    this.api = api;
    this.config = config;
  }

  @Override
  public void saveState(Bundle state) {
    super.saveState(state);
    loadAll();
  }


  /**
   * Remembers the type last passed to loadMatchPage. It starts at 0, so a loadAll before any
   * explicit call requests type 0.
   */
  private int currentType;

  public void loadAll() {
    loadFirstPage();
    // These are three separate type requests; dispatchList routes their results to banners,
    // shortcuts and floating ads.
    loadTypeData(1);
    loadTypeData(6);
    loadTypeData(8);
    loadRecommend();
    loadMatchPage(currentType);
    loadSchedule();
    view.refreshComplete();
  }

  public void loadScreenSize() {
    // The observable emits the screen size once and then completes; storeScreenSize uses the first
    // element of the array as the banner height.
    addSubscription(Observable.create(subscriber -> emitScreenSize((Subscriber) subscriber)).subscribe(size -> storeScreenSize((int[]) size)));
  }

  private void emitScreenSize(Subscriber subscriber) {
    subscriber.onNext(ScreenUtils.getScreenSize(view.getActivity()));
    subscriber.onCompleted();
  }

  private void storeScreenSize(int[] size) {
    view.setBannerHeight(size[0]);
  }

  public void loadMatchPage(int type) {
    // The type is stored before the request so that a later loadAll repeats the same type.
    currentType = type;
    addSubscription(api.loadShowPlaces(type, 1).subscribe(list -> showHotList((List) list), throwable -> handlePageError((Throwable) throwable)));
  }

  /**
   * Only types 1, 6 and 8 reach the view; a list for any other type is dropped with no effect.
   */
  final void dispatchList(int type, List list) {
    if (type == 1) {
      view.showBanners(list);
    } else if (type == 6) {
      view.showShortcuts(list);
    } else if (type == 8) {
      view.showFloatAds(list);
    }
  }

  public void loadFirstPage() {
    addSubscription(api.loadPage(0, 20).subscribe(list -> showLiveList((List) list), throwable -> handleLiveError((Throwable) throwable)));
  }

  public void loadTypeData(int type) {
    // The type is captured in the lambda, so each response is dispatched by the type it was
    // requested for. Errors from all type requests share handleHotError.
    addSubscription(api.loadTypes(type).subscribe(list -> dispatchList(type, (List) list), throwable -> handleHotError((Throwable) throwable)));
  }

  public void loadRecommend() {
    addSubscription(api.loadTypeItems(1).subscribe(list -> showRecommendList((List) list), throwable -> handleRecommendError((Throwable) throwable)));
  }

  public void loadSchedule() {
    addSubscription(api.initDevice().subscribe(list -> showScheduleList((List) list), throwable -> handleScheduleError((Throwable) throwable)));
  }

  private void showScheduleList(List list) {
    view.showCombat(list);
  }

  private void handleScheduleError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      // Outside a logged-in session the API error is swallowed, with nothing shown or printed.
      if (config.isLoggedIn()) {
        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
      }
    } else {
      throwable.printStackTrace();
    }
  }

  private void showLiveList(List list) {
    view.showEditList(list);
  }

  private void handleLiveError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      if (config.isLoggedIn()) {
        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
      }
    } else {
      throwable.printStackTrace();
    }
  }

  private void showRecommendList(List list) {
    view.showHotMatches(list);
  }

  private void handleRecommendError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      if (config.isLoggedIn()) {
        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
      }
    } else {
      throwable.printStackTrace();
    }
  }

  private void showHotList(List list) {
    view.showShouMiList(list);
  }

  private void handleHotError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      if (config.isLoggedIn()) {
        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
      }
    } else {
      throwable.printStackTrace();
    }
  }

  /**
   * Handles errors the same way as the other error callbacks, but it is package-visible where they
   * are private.
   */
  final void handlePageError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      if (config.isLoggedIn()) {
        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
      }
    } else {
      throwable.printStackTrace();
    }
  }
}
