/*
 * Drives the splash screen. restoreState asks for a splash entry sized to the display. The entry
 * is kept in splashParams and shown through setSplashParams, and getSplashParams hands it on
 * later. navigateNext chooses between the introduction and the main screen, using a stored flag
 * that it clears on the first run. registerPush sends the token. The static helpers either ignore
 * a response or print non-ApiException errors.
 */
package co.galretra.hongmi;

import android.os.Bundle;
import android.util.DisplayMetrics;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.entity.FeedEntry;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.a.a.base.BasePresenter;

/**
 * Loads the splash advert for the screen size, registers the push id, and decides where the
 * splash leads: the introduction on the first run, the main screen afterwards.
 */
public class SplashPresenter extends BasePresenter<SplashActivity> {

    private NewsApi newsApi;
    private ApiService2 apiService;
    private AppState appState;

    /**
     * This stays null until setSplashParams runs, so getSplashParams can return null.
     */
    private FeedEntry splashParams;

    public SplashPresenter(NewsApi newsApi, ApiService2 apiService, AppState appState) {
        this.newsApi = newsApi;
        this.apiService = apiService;
        this.appState = appState;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // The width and height are raw pixel sizes of the current display.
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // The response goes to an ApplyDataAction built around this presenter, and errors go to
        // the shared ErrorAction.
        addSubscription(newsApi.loadSize(metrics.widthPixels, metrics.heightPixels)
                .subscribe(ApplyDataAction.create(this), ErrorAction.getInstance()));
    }

    /**
     * The first run (no "first_introduce" stored yet) opens the introduction once.
     */
    public void navigateNext() {
        // A detached view ends the call without touching the stored flag.
        if (!isViewAttached()) {
            return;
        }
        if (appState.getBooleanPref("first_introduce")) {
            // The flag is cleared before navigating, so every later start opens the main screen.
            appState.putPref("first_introduce", false);
            view.openIntroduce();
        } else {
            view.openMain();
        }
    }

    public FeedEntry getSplashParams() {
        return splashParams;
    }

    void setSplashParams(FeedEntry feedEntry) {
        // The entry is stored even when the view is detached, so getSplashParams still returns it
        // later.
        splashParams = feedEntry;
        if (isViewAttached()) {
            view.showSplashImage(feedEntry);
        }
    }

    /**
     * Sends the push registration id to the server.
     */
    public void registerPush(String token) {
        addSubscription(apiService.registerPush(token)
                .subscribe(LoadCacheAction.getInstance(), ErrorHandlerAction.getInstance()));
    }

    /**
     * This ignores the response and can serve as a no-op success handler.
     */
    static void emptyLog(ApiResponse response) {
    }

    static void logSplashError(Throwable throwable) {
        // ApiException failures stay silent; any other throwable has its stack trace printed.
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }

    /**
     * This behaves the same as logSplashError.
     */
    static void logSplashLoadError(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }
}
