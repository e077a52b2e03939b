/*
 * Drives the browser screen. On restore it reads the start URL from the activity's intent and
 * loads it with the session and an encrypted, URL-encoded JSON bundle of device and app parameters
 * appended. Load failures are remembered and replaced by a bundled error page, whose errorReload
 * retries the remembered URL on the main thread. Links with an act parameter are decoded into an
 * action id and an optional Base64 JSON ActionTarget and dispatched through ActionHandler. A share
 * result of 1 then reports the target's callback code and data to the server.
 */
package co.galretra.hongmi.ui.brower;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CryptoUtil;
import co.galretra.hongmi.utils.UrlParamUtils;

import com.google.gson.Gson;
import com.hwangjr.app.CoreApplication;
import com.hwangjr.a.a.base.BasePresenter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AppBrowerPresenter extends BasePresenter<AppBrowerActivity> {
    private String url;
    /**
     * Set by handleLink from the data parameter and read by onResult and sendCallback. It is reset
     * to null before decoding, so a link without data does not reuse the previous target.
     */
    private ActionTarget parsedRequest;
    private String errorUrl;

    private Gson gson;
    private AppState appConfig;
    private ApiEndpoints dataStore;
    private ApiService2 repository;
    private CryptoUtil encryptor;

    public AppBrowerPresenter(Gson gson,
                              AppState appConfig,
                              ApiEndpoints dataStore,
                              ApiService2 repository,
                              CryptoUtil encryptor) {
        this.gson = gson;
        this.appConfig = appConfig;
        this.dataStore = dataStore;
        this.repository = repository;
        this.encryptor = encryptor;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A launch without EXTRA_URL leaves url null going into loadRequestUrl.
        url = view.getIntent().getStringExtra(AppBrowerActivity.EXTRA_URL);
        loadRequestUrl();
    }

    public void loadRequestUrl() {
        // The parameter bundle is rebuilt on each call, so a reload after a user change carries
        // the current session and push id.
        view.loadUrl(UrlParamUtils.appendSid(url, appConfig.getSession(), buildParams()));
    }

    public void showError(String url) {
        errorUrl = url;
        // Loads the local error page in place of the failing URL.
        view.loadUrl("file:///android_asset/error.html");
    }

    public void onProgress(int newProgress) {
        if (newProgress == 100 && isViewAttached()) {
        }
    }

    /**
     * Called from the JavaScript bridge thread. Posting to the main looper makes the WebView call
     * in loadPendingUrl run on the UI thread, as WebView requires.
     */
    public void postLoad() {
        new android.os.Handler(Looper.getMainLooper()).
                post(PresenterLoadRunnable.create(this));
    }

    final void loadPendingUrl() {
        // With no recorded failure there is nothing to retry, and the call does nothing.
        if (errorUrl != null) {
            view.loadUrl(errorUrl);
        }
    }

    /**
     * The parameters go into a map, are serialized to JSON with Gson, passed through encrypt and
     * URL-encoded so the result survives as a query value. Because the map is a HashMap, the JSON
     * key order is not fixed.
     */
    private String buildParams() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("os", appConfig.getChannelType());
        parameters.put("push_id", appConfig.getBdUserId());
        parameters.put("app_version", appConfig.getVersionCode());
        parameters.put("channel_name", AnalyticsUtils.getChannel(HMApplication.getInstance().getApplicationContext()));
        parameters.put("sdk_version", "2");
        parameters.put("app_package", CoreApplication.getInstance().getApplicationContext().getPackageName());
        parameters.put("app_secret", "YOUR_APP_SECRET");
        return URLEncoder.encode(encryptor.encrypt(gson.toJson(parameters)));
    }

    public void sendCallback(String shareCode) {
        // Needs parsedRequest to be non-null, which onResult checks before calling. Server errors
        // are only printed through ErrorAction.
        addSubscription(dataStore.reportShareCallback(parsedRequest.callbackCode, parsedRequest.callbackData, shareCode)
                .subscribe(SuccessAction.instance(), ErrorAction.instance()));
    }

    static void logResult(ApiResponse result) {
        /* no-op */
    }

    static void logError(Throwable t) {
        t.printStackTrace();
    }

    protected void handleLink(String link) {
        // The action id defaults to 0 when the link has no act value. A non-numeric act or
        // malformed data throws; the exception is printed and nothing is dispatched.
        int actId = 0;
        try {
            Bundle params = UrlParamUtils.parseUrlParams(link);
            if (!TextUtils.isEmpty(params.getString("act"))) {
                actId = Integer.parseInt(params.getString("act"));
            }
            if (!TextUtils.isEmpty(params.getString("em"))) {
                Integer.parseInt(params.getString("em"));
            }
            parsedRequest = null;
            if (!TextUtils.isEmpty(params.getString("data"))) {
                // data holds Base64 of a JSON ActionTarget. Its callbackCode and callbackData are
                // the values sent after a successful share.
                String data = new String(Base64.decode(params.getString("data")
                                .getBytes(),
                        Base64.NO_WRAP));
                parsedRequest = gson.fromJson(data, ActionTarget.class);
            }

            // ResultCallbackAdapter routes the handler's share result back to onResult.
            new ActionHandler(view, actId, link, null, parsedRequest)
                    .dispatch(view.mWebView, ResultCallbackAdapter.create(this), subscriptions, repository);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void onResult(int result, String shareCode) {
        // Only a result of 1 with a decoded target triggers the report; other results, and links
        // without data, are ignored.
        if (result == 1 && parsedRequest != null) {
            sendCallback(shareCode);
        }
    }
}
