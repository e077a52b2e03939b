/*
 * Presenter behind AddPostFragment that publishes a post built from the matches in the record slip
 * held by the shared AppState. On restore it starts a config load that sets the loaded flag, and
 * it reads chart data from the fragment arguments. refreshItems copies each match's selected
 * options into Prediction items and pushes them to the view. submit builds a publishBet request
 * chosen by the match count and subscribes through small Action classes, which reach private
 * handlers through the static call methods. On success it refreshes the user, asks the view to
 * open the returned post, clears the slips and finishes the activity.
 */
package co.galretra.hongmi.ui.addpost;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ApiResult;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.PostRecommendRelation;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.ui.recommend.StakeChartData;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class AddPostPresenter2 extends com.hwangjr.a.a.base.BasePresenterLite<AddPostFragment> {

  /**
   * Set from the config result's status, and true only when that status is 1.
   */
  private boolean loaded;
  /**
   * Display copies of the record slip's matches, rebuilt in place by refreshItems and read by
   * showItems and submit.
   */
  private List<Prediction> items = new ArrayList<>();
  /**
   * True from the moment a submit request is subscribed until its success or error handler runs.
   */
  private boolean submitting = false;
  private StakeChartData recommendData;

  private AppState betSlip;
  private BetApi api;
  private ApiService2 userRepository;
  /**
   * Holds the last request built by buildRequest; each submit overwrites it.
   */
  private Observable<PostRecommendRelation> request;

  public AddPostPresenter2(AppState betSlip, BetApi api, ApiService2 userRepository) {
    this.betSlip = betSlip;
    this.api = api;
    this.userRepository = userRepository;
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    loadInitialData();
    recommendData = (StakeChartData) view.getArguments().getSerializable("data");
    recommendData.mMax=2.1;
  }

  public boolean isSubmitting() {
    return submitting;
  }

  public boolean isLoggedIn() {
    return betSlip.isLoggedIn();
  }

  public void refreshItems() {
    // The slip's matches are read on every call, so items mirror the slip as it is at that moment.
    ArrayList<MatchSchedule2> predictions = betSlip.getRecordSlip().matches;
    // Clearing first keeps repeated refreshes from duplicating entries.
    items.clear();
    for (MatchSchedule2 prediction : predictions) {
      Prediction item = new Prediction();
      item.matchDate = prediction.matchDate;
      item.num = prediction.num;
      item.weekStr = prediction.weekStr;
      item.homeTeam = prediction.homeTeam;
      item.guestTeam = prediction.guestTeam;
      item.scheduleId = prediction.id;
      item.homeImage = prediction.homeImage;
      item.guestImage = prediction.guestImage;

      item.lottery = new BetSelection();
      if (item.lottery.spf == null) {
        item.lottery.spf = new HashMap<>();
      }
      if (item.lottery.rqspf == null) {
        item.lottery.rqspf = new HashMap<>();
      }
      if (item.lottery.bf == null) {
        item.lottery.bf = new HashMap<>();
      }
      if (item.lottery.zjq == null) {
        item.lottery.zjq = new HashMap<>();
      }
      if (item.lottery.bqc == null) {
        item.lottery.bqc = new HashMap<>();
      }

      // For each bet kind, only the selected option keys are copied, each paired with its value
      // from the source map. For example, selectedSpfs [k1, k2] gives spf {k1: spf[k1], k2:
      // spf[k2]}, and an empty selection leaves that map empty.
      if (prediction.lottery.selectedSpfs.size() > 0) {
        for (int i = 0; i < prediction.lottery.selectedSpfs.size(); i++) {
          item.lottery.spf.put(
              prediction.lottery.selectedSpfs.get(i),
              prediction.lottery.spf.get(prediction.lottery.selectedSpfs.get(i)));
        }
      }
      if (prediction.lottery.selectedRqspfs.size() > 0) {
        for (int i = 0; i < prediction.lottery.selectedRqspfs.size(); i++) {
          item.lottery.rqspf.put(
              prediction.lottery.selectedRqspfs.get(i),
              prediction.lottery.rqspf.get(prediction.lottery.selectedRqspfs.get(i)));
        }
        // The source rqspf map's letPoint entry is copied as well, but only when at least one
        // rqspf option is selected.
        item.lottery.rqspf.put("letPoint", prediction.lottery.rqspf.get("letPoint"));
      }
      if (prediction.lottery.selectedBfs.size() > 0) {
        for (int i = 0; i < prediction.lottery.selectedBfs.size(); i++) {
          item.lottery.bf.put(
              prediction.lottery.selectedBfs.get(i),
              prediction.lottery.bf.get(prediction.lottery.selectedBfs.get(i)));
        }
      }
      if (prediction.lottery.selectedBqcs.size() > 0) {
        for (int i = 0; i < prediction.lottery.selectedBqcs.size(); i++) {
          item.lottery.bqc.put(
              prediction.lottery.selectedBqcs.get(i),
              prediction.lottery.bqc.get(prediction.lottery.selectedBqcs.get(i)));
        }
      }
      if (prediction.lottery.selectedZjqs.size() > 0) {
        for (int i = 0; i < prediction.lottery.selectedZjqs.size(); i++) {
          item.lottery.zjq.put(
              prediction.lottery.selectedZjqs.get(i),
              prediction.lottery.zjq.get(prediction.lottery.selectedZjqs.get(i)));
        }
      }
      items.add(item);
    }
    // Runs on every refresh, including one with an empty slip, in which case the view hides the
    // list.
    this.showItems();
  }

  private void showItems() {
    int length;
    length = items.size();
    // With items present, the view is cleared and each item is added with its index and the total:
    // three items give the calls (0,3), (1,3) and (2,3). With no items, the list is hidden
    // instead.
    if (length > 0) {
      view.clearPredictions();
      for (int i = 0; i < length; i++) {
        Prediction item = items.get(i);
        view.addPrediction(i, length, item);
      }
    } else {
      view.hidePredictions();
    }
  }

  public void submit(String title, BetTicket betTicket, ArrayList<String> mixData, int rcdType) {
    List<Prediction> predictions = new ArrayList<>();
    for (Prediction prediction : items) {
      Prediction item = new Prediction();
      item.scheduleId = prediction.scheduleId;
      predictions.add(item);
    }
    // A logged-out user gets a toast and is sent to login, no request is built and submitting is
    // left unchanged.
    if (!betSlip.isLoggedIn()) {
      view.showToast("请先登录！！");
      view.goLogin();
    } else {
      // Set before subscribing so that isSubmitting reports true while the request is pending;
      // both handlers reset it.
      submitting = true;
      // Success and error each go through an Action object, and the subscription is registered
      // with the presenter base through addSubscription.
      addSubscription(
          buildRequest(title, betTicket, mixData, rcdType)
              .subscribe(
                  SubmitSuccessAction.create(this),
                  SubmitErrorAction.create(this)
              )
      );
    }
  }

  private void onSubmitSuccess(PostRecommendRelation recommendRelation) {
    // Reset first, so the flag is already false before any of the view calls below.
    submitting = false;
    loadUserInfo();
    // A null relation only skips opening the detail; the rest of the success path still runs.
    if (recommendRelation != null) {
      view.openQuizDetail(recommendRelation.postId);
    }
    view.showToast("发送成功！");
    // All three slips are cleared so the next post starts empty, and then the host activity is
    // finished.
    betSlip.clearBettingSlip();
    betSlip.clearRecordSlip();
    betSlip.clearPendingSearch();
    view.getActivity().finish();
  }

  final void onSubmitError(Throwable throwable) {
    submitting = false;
    // An ApiException code is mapped through ResultCode to a message shown to the user. Any other
    // throwable is printed and reported with a network-connection toast.
    if (throwable instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
      view.showToast("发送失败：" + ResultCode.getErrorMsg(code));
    } else {
      throwable.printStackTrace();
      view.showToast("发送失败，请检查网络连接是否正确！");
    }
  }

  private Observable<PostRecommendRelation> buildRequest(String title, BetTicket betTicket, ArrayList<String> mixData, int rcdType) {
    // The match count picks the request form. One or two matches send fixed type strings, no
    // matches send only the title and rcdType, and three or more send the joined mixData.
    int prSize = betSlip.getRecordSlip().matches.size();
    if (prSize == 1) {
      ArrayList<Prediction> predictions = new ArrayList<>();
      for (int i = 0; i < betSlip.getRecordSlip().matches.size(); i++) {
        predictions.add(Prediction.convertForAddPost(betSlip.getRecordSlip().matches.get(i)));
      }
      // betCount is cast to int, so any fractional part is truncated, and min and max are narrowed
      // to float.
      request = api.publishBet(title, "101", (int) betTicket.betCount, (float) betTicket.min, (float) betTicket.max, predictions, rcdType);
    } else if (prSize == 2) {
      ArrayList<Prediction> predictions = new ArrayList<>();
      for (int i = 0; i < betSlip.getRecordSlip().matches.size(); i++) {
        predictions.add(Prediction.convertForAddPost(betSlip.getRecordSlip().matches.get(i)));
      }
      request = api.publishBet(title, "102", (int) betTicket.betCount, (float) betTicket.min, (float) betTicket.max, predictions, rcdType);
    } else if (prSize == 0) {
      // With no matches, the type, count, min, max and predictions are sent as null or zero.
      request = api.publishBet(title, null, 0, 0, 0, null, rcdType);
    } else {
      ArrayList<Prediction> predictions = new ArrayList<>();
      StringBuffer mixDatabuff = new StringBuffer();
      for (int i = 0; i < betSlip.getRecordSlip().matches.size(); i++) {
        predictions.add(Prediction.convertForAddPost(betSlip.getRecordSlip().matches.get(i)));
      }
      // mixData is read only in this branch. Its entries are joined with commas and no trailing
      // comma, so [a, b, c] gives a,b,c, and an empty list gives an empty string.
      for (int i = 0; i < mixData.size(); i++) {
        if (i == mixData.size() - 1) {
          mixDatabuff.append(mixData.get(i));
        } else
          mixDatabuff.append(mixData.get(i) + ",");
      }
      request = api.publishBet(title, mixDatabuff.toString(), (int) betTicket.betCount, (float) betTicket.min, (float) betTicket.max, predictions, rcdType);
    }
    // The same request is also kept in the request field before it is returned.
    return request;
  }

  public void loadUserInfo() {
    // The fetched UserInfo is broadcast on RxBus. Errors go to StackTraceAction, which prints them
    // unless they are ApiExceptions.
    addSubscription(userRepository.getUserInfo(betSlip.getUser
        ().id).subscribe(UserRefreshAction.getInstance(), StackTraceAction.getInstance()));
  }

  private static void postUserRefresh(UserInfo userInfo) {
    // Subscribers registered for the event_user_refresh tag receive the fresh user info.
    RxBus.get().post("event_user_refresh", userInfo);
  }

  static void logError(Throwable e) {
    // ApiExceptions are dropped silently; every other throwable has its stack trace printed.
    if (!(e instanceof ApiException)) {
      e.printStackTrace();
    }
  }

  public boolean isLoaded() {
    return loaded;
  }

  private void loadInitialData() {
    // The config result sets loaded through UserInfoAction and applyStatus. A failure is printed
    // by ThrowableAction and leaves loaded unchanged.
    addSubscription(api.loadConfigByType(2).subscribe(UserInfoAction.create(this), ThrowableAction.getInstance()));
  }

  private void applyStatus(ApiResult apiResult) {
    // Any status other than 1, for example 0, sets loaded back to false.
    if (apiResult.status == 1){
      loaded = true;
    }else {
      loaded = false;
    }
  }

  private static void printError(Throwable throwable) {
    throwable.printStackTrace();
  }

  // Entry points for the action classes, which cannot reach the private methods above.
  static void callPostUserRefresh(UserInfo userInfo) {
    postUserRefresh(userInfo);
  }

  /**
   * Used by SubmitSuccessAction, since onSubmitSuccess is private.
   */
  static void callOnSubmitSuccess(AddPostPresenter2 presenter, PostRecommendRelation recommendRelation) {
    presenter.onSubmitSuccess(recommendRelation);
  }

  /**
   * Used by UserInfoAction to reach the private applyStatus.
   */
  static void callApplyStatus(AddPostPresenter2 presenter, ApiResult apiResult) {
    presenter.applyStatus(apiResult);
  }

  static void callPrintError(Throwable throwable) {
    printError(throwable);
  }
}
