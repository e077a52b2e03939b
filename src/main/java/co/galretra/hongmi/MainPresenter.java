/*
 * Runs the main tab screen's start-up and background work through the injected services.
 * restoreState starts the version check, the device init and the unread-count request, then passes
 * the splash entry on to the view. onStart consumes a one-shot tab request from the intent. Async
 * results come back to private handlers that store the two unread counts, post bus events or
 * update AppState. Every request is registered with addSubscription, and errors go to logError,
 * which prints only non-ApiException failures. The activity reads the counts and the login, sign
 * and intro flags through plain getters.
 */
package co.galretra.hongmi;

import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.entity.FeedEntry;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.UnreadCount;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.update.model.VersionInfo;

import com.google.gson.Gson;
import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * Presenter of the five-tab host: version check, device init, unread news counts, the advert and
 * the introductions, the push id and the periodic user refresh.
 */
public class MainPresenter extends BasePresenter<MainActivity> {

    /**
     * Type of the advert shown once after start-up (act 10701).
     */
    private static final int ADVERT_TYPE = 2;

    /**
     * The service fields are set only by the constructor and are never reassigned here.
     */
    private ApiService2 apiService;
    private AppState appState;
    private NewsApi newsApi;
    private CategoryApi categoryApi;
    private Gson gson;

    /**
     * Unread basketball and football news, handed to the information tabs when tab 1 is chosen.
     */
    private int firstCount;
    private int secondCount;

    public MainPresenter(ApiService2 apiService, AppState appState, NewsApi newsApi,
                         CategoryApi categoryApi, Gson gson) {
        this.apiService = apiService;
        this.appState = appState;
        this.newsApi = newsApi;
        this.categoryApi = categoryApi;
        this.gson = gson;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        appState.checkVersion();
        addSubscription(newsApi.initDevice().subscribe(response -> { }, MainPresenter::logError));
        // Requests the feed from the last position stored under "last_see_position" (0 when
        // unset), and the reply only feeds showUnreadCount.
        addSubscription(newsApi.loadNewsFeed((Integer) appState.getPref("last_see_position", 0), 0)
                .subscribe(this::showUnreadCount, MainPresenter::logError));
        // The splash screen passes its entry as the "splash_params" extra; getSerializableExtra
        // gives null when the extra is absent, and that null is passed on to showSplashAd.
        view.showSplashAd((FeedEntry) view.getIntent().getSerializableExtra("splash_params"));
    }

    /**
     * A tab asked for by MainActivity.start(context, position, ...) is shown once the tabs exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        Intent intent = view.getIntent();
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // Removing the extra makes the tab jump happen once: later onStart calls, such as
            // returning from another screen, find no "position" and leave the current tab alone.
            intent.removeExtra("position");
            // child_position defaults to 0, while price_interval and type are null when not sent.
            view.selectTabAndShow(position, intent.getIntExtra("child_position", 0),
                    intent.getStringExtra("price_interval"), intent.getStringExtra("type"));
        }
    }

    private void showUnreadCount(UnreadCount count) {
        // A missing count counts as zero; for example, basketball null and football 4 give
        // firstCount 0 and secondCount 4.
        firstCount = count.unreadBasketballNum == null ? 0 : count.unreadBasketballNum;
        secondCount = count.unreadFootballNum == null ? 0 : count.unreadFootballNum;
        // The total unread number is posted on the "show_dot" tag, again with null turned into 0.
        RxBus.get().post("show_dot", count.unreadNum == null ? 0 : count.unreadNum);
    }

    /**
     * ApiException failures are not printed, while any other throwable gets its stack trace
     * printed; none of them are passed on to the view.
     */
    static void logError(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }

    public boolean isFunctionIntroShown() {
        return appState.getBooleanPref("is_function_introduce");
    }

    public void markFunctionIntroShown() {
        appState.putPref("is_function_introduce", false);
    }

    public boolean isRecommendIntroShown() {
        return appState.getBooleanPref("is_recomment_introduce");
    }

    public void loadAdvert() {
        addSubscription(categoryApi.loadTypes(ADVERT_TYPE).subscribe(this::showAdvert, MainPresenter::logError));
    }

    private void showAdvert(List<ShareContent> list) {
        // The reply can arrive after the view is detached, and an empty or null list shows
        // nothing.
        if (isViewAttached() && list != null && !list.isEmpty()) {
            view.showAdvertising(list);
        }
    }

    public int getFirstCount() {
        return firstCount;
    }

    public void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public void setSecondCount(int secondCount) {
        this.secondCount = secondCount;
    }

    /**
     * Runs on the refresh timer: reloads the logged-in user.
     */
    public void refreshUser() {
        // A logged-out user triggers no request, so the timer tick does nothing.
        if (!appState.isLoggedIn()) {
            return;
        }
        addSubscription(apiService.getCurrentUser().subscribe(this::onUserRefreshed, MainPresenter::logError));
    }

    private void onUserRefreshed(UserInfo user) {
        // The user is stored before the event is posted, so subscribers that read AppState on
        // "event_user_refresh" already see the new user.
        appState.setUser(user);
        RxBus.get().post("event_user_refresh", user);
    }

    /**
     * Sends the push registration id to the server.
     */
    public void registerPush(String token) {
        addSubscription(apiService.registerPush(token).subscribe(response -> { }, MainPresenter::logError));
    }

    /**
     * An optional update already offered (same versionNum) is not offered again; the start-up
     * checks then go on.
     */
    public void onVersionChecked(VersionInfo versionInfo) {
        // For example, forceUpdate 0 with a versionNum equal to the stored one goes straight to
        // checkIntroduce. forceUpdate 1, or any new versionNum, stores that number and shows the
        // dialog, so a forced update is offered on every check.
        if (versionInfo.forceUpdate != 1 && versionInfo.versionNum == appState.getVersionNum()) {
            view.checkIntroduce();
        } else {
            appState.setVersionNum(versionInfo.versionNum);
            view.showUpdateDialog(versionInfo);
        }
    }

    public boolean isLoggedIn() {
        return appState.isLoggedIn();
    }

    public int getSignState() {
        // This dereferences appState.getUser() without a null check, so it needs a stored user,
        // for example after isLoggedIn() returned true.
        return appState.getUser().hasSign;
    }
}
