/*
 * Turns an action sent by the server into app navigation. Each constructor stores a context and an
 * integer action type, taken either from an argument or from the source object, then loadTarget
 * copies the parameters of an optional ActionTarget into fields. dispatch switches on the type to
 * start an activity, open an external browser, finish the current activity or show a share dialog,
 * passing those fields as arguments. The open helpers switch again on a sub-type field. Build the
 * handler first, then call navigate, navigateInView or dispatch.
 */
package co.galretra.hongmi.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.FeedEntry;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.TipResponse;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.bbs.ColumnModuleListActivity;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.financial.FinancialDetailsActivity;
import co.galretra.hongmi.ui.financial.FinancialListActivity;
import co.galretra.hongmi.ui.financial.FinancialPeriodActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.posts.PostHistoryDetailActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.recommend.BoleRankingActivity;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity;
import co.galretra.hongmi.ui.setting.FeedbackActivity;
import co.galretra.hongmi.ui.user.CouponsActivity;
import co.galretra.hongmi.ui.user.UserIncomeDetailActivity;
import co.galretra.hongmi.ui.user.VipActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.utils.ShareBuilder;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

/**
 * The class for navigation.
 */
public class ActionHandler {

  /**
   * Starts every destination. For type 101118 it must be an Activity, because dispatch casts it.
   */
  private Context context;
  private int type;
  private int userId;
  private int postId;
  private int rankId;
  private int shareId;
  private String title;
  private String url;
  /**
   * Set only by the first constructor; all the others leave it null for type 101105.
   */
  private ArrayList<String> imageUrls;
  private int index;
  /**
   * Starts at 1, so that with no target, type 101103 opens mall index 0. A loaded target
   * overwrites it, even with 0.
   */
  private int mallType = 1;
  private int amount;
  private String priceInterval;
  private int forumPostId;
  private int forumPostType;
  private int scheduleId;
  private int scheduleQtId;
  private int scheduleType;
  private int recommendType;
  private int id;

  private int page;
  private String uniqueTag;

  /**
   * Kept whole for the share case; it stays null when no target was given.
   */
  private ActionTarget target;
  private int categoryId;
  private int recommendPostId;
  private int credType;

  private int pageType;

  /**
   * url is stored before loadTarget runs, so a non-null target replaces the url argument with
   * target.url, even when that is null.
   */
  public ActionHandler(Context context, int type, String url, ArrayList<String> imageUrls,
                       ActionTarget target) {
    this.context = context;
    this.imageUrls = imageUrls;
    this.url = url;
    this.type = type;
    loadTarget(target);
  }

  public ActionHandler(Context context, int type, ActionTarget target) {
    this.context = context;
    this.type = type;
    loadTarget(target);
  }

  /**
   * shareContent must be non-null, and so must its boxed type, which is unboxed into type.
   */
  public ActionHandler(Context context, ShareContent shareContent) {
    this.context = context;
    this.type = shareContent.type;
    loadTarget(shareContent.target);
  }

  /**
   * The type comes from target.act, so target must be non-null here even though loadTarget accepts
   * null.
   */
  public ActionHandler(Context context, ActionTarget target) {
    this.context = context;
    this.type = target.act;
    loadTarget(target);
  }

  /**
   * tipResponse must be non-null; its action becomes the type and its data is loaded as the
   * target.
   */
  public ActionHandler(Context context, TipResponse tipResponse) {
    this.context = context;
    this.type = tipResponse.action;
    loadTarget(tipResponse.data);
  }

  public ActionHandler(Context context, FeedEntry entry) {
    this.context = context;
    this.type = entry.type;
    loadTarget(entry.target);
  }

  /**
   * With a null target every field keeps the value the constructor left, for example mallType 1
   * and target null. description, webpageUrl and thumbImage are not copied; share reads them from
   * the target directly.
   */
  private void loadTarget(ActionTarget target) {
    if (target != null) {
      this.target = target;
      url = target.url;
      title = target.title;
      userId = target.userId;
      postId = target.postId;
      rankId = target.rankId;
      forumPostId = target.forumPostId;
      forumPostType = target.forumPostType;
      mallType = target.mallType;
      recommendType = target.recommendType;
      amount = target.amount;
      index = target.index;
      scheduleId = target.scheduleId;
      scheduleQtId = target.scheduleQtId;
      scheduleType = target.scheduleType;
      categoryId = target.categoryId;
      shareId = target.shareId;
      recommendPostId = target.recommendPostId;
      priceInterval = target.priceInterval;
      page = target.page;
      uniqueTag = target.uniqueTag;
      credType = target.credType;
      pageType = target.pageType;
      id = target.id;
    }
  }

  /**
   * 快捷跳转
   */
  public void navigate() {
    // All extra arguments are null, so type 101101 does nothing here; sharing needs dispatch
    // called with a listener.
    dispatch(null, null, null, null);
  }

  public void navigateInView(WebView webView) {
    // Differs from navigate only by passing the WebView, and sharing is still skipped because
    // listener is null.
    dispatch(webView, null, null, null);
  }

  /**
   * Maps type to exactly one outcome. Unknown values fall back to MainActivity tab 0, as 101100
   * and 101119 do. listener, subscriber and apiService are used only by the share case.
   */
  public void dispatch(WebView webView,
                       ShareBuilder.ShareListener listener,
                       CompositeSubscription subscriber,
                       ApiService2 apiService) {
    switch (type) {
      case 101100:
        MainActivity.start(context, 0);
        break;
      case 101101:
        // Passes the stored target, which share dereferences, so a target must have been loaded.
        if (listener != null) {
          share(webView, target, listener, subscriber, apiService);
        }
        break;
      case 101102:
        MainActivity.start(context, 2, LotteryUtils.getTabPosition(recommendType), priceInterval);
        break;
      case 101103:
        // For example, mallType 1 opens index 0, 2 opens index 1, and a loaded target with
        // mallType 0 gives -1.
        MallActivity.startMallWithPrice(context, mallType - 1, amount);
        break;
      case 101104:
        LoginActivity.start(context);
        break;
      case 101105:
        // imageUrls is null unless the first constructor supplied it.
        ImageViewDetailActivity.start(context, index, imageUrls);
        break;
      case 101106:
        AccountPersonalPageActivity.launch(context, userId);
        break;
      case 101107:
        openBrowser();
        break;
      case 101108:
        openPost();
        break;
      case 101109:
        openSchedule();
        break;
      case 101110:
        // Opens url with title in AppBrowerActivity, unlike 101107, which hands url to an external
        // ACTION_VIEW intent.
        AppBrowerActivity.startInTask(context, url, title);
        break;
      case 101111:
        PostHistoryDetailActivity.start(context, rankId, title);
        break;
      case 101112:
        QuizDetailActivity.start(context, postId, false);
        break;
      case 101113:
        UserIncomeDetailActivity.startAsNewTask(context);
        break;
      case 101114:
        NewQuizActivity.start(context);
        break;
      case 101115:
        ColumnModuleListActivity.start(context, categoryId);
        break;
      case 101116:
        CouponsActivity.start(context);
        break;
      case 101117:
        // Both ids come from the target and are 0 when it is missing.
        RecommendDetailsActivity.start(context, recommendPostId, shareId);
        break;
      // Finishes the calling screen instead of opening anything; a context that is not an Activity
      // throws ClassCastException.
      case 101118:
        ((Activity) context).finish();
        break;
      case 101119:
        MainActivity.start(context, 0);
        break;
      case 101120:
        MainActivity.start(context, 1, uniqueTag);
        break;
      case 101121:
        // credType 2 maps to 0, 1 maps to 1, and any other value, including 0, maps to 0. The
        // lottery type is derived through the tab position of recommendType, while the play type
        // uses recommendType directly.
        MasterConsecutiveActivity.start(context, LotteryUtils.getLotteryType(LotteryUtils.getTabPosition(recommendType)), credType == 2 ? 0 : (credType == 1 ? 1 : 0), LotteryUtils.getPlayType(recommendType));
        break;
      case 101122:
        VipActivity.start(context);
        break;
      case 101123:
        BoleRankingActivity.start(context, LotteryUtils.getLotteryType(LotteryUtils.getTabPosition(recommendType)), LotteryUtils.getPlayType(recommendType));
        break;
      case 101124:
        openFinancial();
        break;
      case 101125:
        FeedbackActivity.start(context);
        break;
      case 101126:
        LectureLobbyMainTabActivity.start(context);
        break;
      default:
        MainActivity.start(context, 0);
        break;
    }
  }

  private void openFinancial() {
    // pageType 1 opens the list without an id, 2 and 3 pass id, and any other value, including the
    // default 0, opens nothing.
    switch (pageType) {
      case 1:
        FinancialListActivity.start(context);
        break;
      case 2:
        FinancialDetailsActivity.start(context, id);
        break;
      case 3:
        FinancialPeriodActivity.start(context, id);
        break;
    }
  }

  /**
   * Open an external browser to load the given {@link #url}.
   */
  private void openBrowser() {
    // Any exception while parsing url or starting the intent, such as no app handling ACTION_VIEW,
    // is only printed, so the action silently does nothing.
    try {
      Intent intent = new Intent();

      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));

      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void openPost() {
    // Each of types 1, 2 and 3 opens a different activity with the same forumPostId; any other
    // type, including 0, opens nothing.
    switch (forumPostType) {
      case 1:
        BbsDetailNewActivity.launchFromPost(context, forumPostId);
        break;
      case 2:
        ColumnArticleActivity.launch(context, forumPostId);
        break;
      case 3:
        BbsDetailActivity.start(context, forumPostId);
        break;
    }
  }

  private void openSchedule() {
    // Type 1 needs only scheduleId, type 2 passes scheduleQtId before scheduleId, and any other
    // type opens nothing.
    switch (scheduleType) {
      case 1:
        ScheduleDetailsActivity.launch(context, scheduleId);
        break;
      case 2:
        ScheduleBasketballDetailsActivity.startClearTop(context, scheduleQtId, scheduleId);
        break;

    }
  }


  /**
   * Text, title, link and image come from the target argument, while the analytics report uses
   * this handler's page, so a target passed here need not be the one that was loaded.
   */
  public void share(WebView webView, ActionTarget target, ShareBuilder.ShareListener listener,
                    CompositeSubscription subscriber, ApiService2 apiService) {
    new ShareBuilder(context, webView) {
      @Override
      public void onShareResult(int platform) {
        // When ShareBuilder reports a result, page and platform go through the subscriber and
        // apiService exactly as dispatch received them.
        AnalyticsUtils.subscribeQuietly(subscriber, apiService, page, platform);
      }
    }
        .addDefaultChannels()
        .setText(target.description)
        .setTitle(target.title)
        .setLinkUrl(target.webpageUrl)
        .setImageUrl(target.thumbImage)
        .setListener(listener)
        .showDialog();
  }

}
