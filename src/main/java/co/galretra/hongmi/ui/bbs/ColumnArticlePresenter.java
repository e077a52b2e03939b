/*
 * Drives the column-article screen. restoreState reads the "post_id" extra, which is 0 when
 * absent, and loadArticle fetches that post, binds it, and loads its web URL with the session and
 * an encrypted parameter block appended. Each other public method starts one request through
 * addSubscription: reporting a share, listing favorites, updating a status or recording a comment
 * count. ApiException failures are turned into ResultCode messages shown through view.showLoading,
 * and other failures are only printed. openLink decodes an in-page link into an ActionTarget and
 * hands it to ActionHandler.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CryptoUtil;
import co.galretra.hongmi.utils.UrlParamUtils;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ColumnArticlePresenter extends com.hwangjr.a.a.base.BasePresenter<ColumnArticleActivity> {
    private ApiEndpoints endpoints;
    private ApiService2 userApi;
    private AppState appState;
    private Gson gson;
    private CryptoUtil cryptoUtil;
    private int postId;

    public ColumnArticlePresenter(ApiEndpoints endpoints, ApiService2 userApi,
                                  AppState appState, Gson gson, CryptoUtil cryptoUtil) {
        this.endpoints = endpoints;
        this.userApi = userApi;
        this.appState = appState;
        this.gson = gson;
        this.cryptoUtil = cryptoUtil;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        postId = view.getIntent().getIntExtra("post_id", 0);
        // postId must be set before loadArticle runs, since the request is built from it.
        loadArticle();
    }

    public void refreshArticle() {
        view.openComments(postId);
    }

    public void loadArticle() {
        // The loading dialog is hidden on both the success path and the error path.
        view.showLoadingDialog();
        addSubscription(endpoints.getPost(postId).subscribe(this::handleArticle, this::handleArticleError));
    }

    private void handleArticle(Post2 article) {
        view.bindArticle(article);
        shareArticle(article.webUrl);
        view.hideLoadingDialog();
    }

    final void handleArticleError(Throwable throwable) {
        view.hideLoadingDialog();
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            // This one code shows the deleted-post dialog instead of a message; every other API
            // code shows its ResultCode text.
            if (exception.getCode() == 20113001) {
                view.showDeletedDialog();
            } else {
                view.showLoading(ResultCode.getErrorMsg(resultCode));
            }
        } else {
            // Non-API failures are only printed. The dialog is already hidden, so the screen is
            // left without a message.
            throwable.printStackTrace();
        }
    }

    public void showCommentCount(int count) {
        AnalyticsUtils.subscribeQuietly(subscriptions, userApi, 3, count);
    }

    public void submitPost(String tag, String articleId, String url) {
        // logRequest ignores the response body, so only failures have a visible effect.
        addSubscription(endpoints.reportShareCallback(tag, articleId, url).subscribe
                (ColumnArticlePresenter::logRequest, this::handleScoreError));
    }

    private static void logRequest(ApiResponse response) {
    }

    private void handleScoreError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            // The failure message is shown only to logged-in users; for everyone else, API errors
            // here stay silent.
            if (appState.isLoggedIn()) {
                view.showLoading("获取积分失败！ " + ResultCode.getErrorMsg(resultCode));
            }
        } else {
            throwable.printStackTrace();
        }
    }

    public void shareArticle(String articleUrl) {
        // UrlParamUtils adds the session and the encrypted block from buildRequestParams to
        // articleUrl before view.loadWebUrl receives it.
        String url = UrlParamUtils.appendSid(articleUrl, appState.getSession(), buildRequestParams());
        view.loadWebUrl(url);
    }

    protected void openLink(String originUrl, ArrayList<String> list) {
        Bundle params;
        try {
            params = UrlParamUtils.parseUrlParams(originUrl);
            // A missing or non-numeric "act" throws here; the catch below prints it, and no
            // navigation happens.
            int act = Integer.parseInt(params.getString("act"));
            String data = null;
            // When "data" is present, it is Base64 text decoded to a string before parsing. When
            // it is absent, data stays null and Gson returns a null target.
            if (!TextUtils.isEmpty(params.getString("data"))) {
                data = params.getString("data");
                data = new String(Base64.decode(data, Base64.DEFAULT));
                Timber.d(act + ""+",,,,,,," + data);
            }
            ActionTarget target = gson.fromJson(data, ActionTarget.class);
            new ActionHandler(view, act, originUrl, list, target)
                    .navigateInView(view.mColumnWeb);
        } catch (Exception e) {
            // Any parsing or navigation failure is swallowed once it has been printed.
            e.printStackTrace();
        }

    }

    public void loadPage(final int targetId, final int status) {
        addSubscription(endpoints.listFavorites(1, targetId, status).
                subscribe(
                        objects -> handleResult(status, objects),
                        this::handleResultError));
    }

    private void handleResult(int status, List<Post> posts) {
        // A status of 1 sets result 5 on the view, and any other status sets 8. The returned posts
        // are not read.
        if (status == 1) {
            view.setResult(5);
        } else {
            view.setResult(8);
        }
    }

    private void handleResultError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }


    public void loadImage(int targetId, int targetTypeId, final int status, final ImageView imageView, final TextView tv) {
        addSubscription(endpoints.updateStatus(targetId, targetTypeId, status).subscribe(
                apiResponse -> showImage(imageView, tv, apiResponse),
                throwable -> showImageError(imageView, tv, throwable)));
    }

    private void showImage(ImageView imageView, TextView tv, ApiResponse apiResponse) {
        view.showSubscribeSuccess(imageView, tv);
    }

    /**
     * The two views are not used here; the error is reported the same way as in loadPage.
     */
    private void showImageError(ImageView imageView, TextView tv, Throwable throwable) {

        handleResultError(throwable);
    }

    public boolean isLoggedIn() {
        return appState.isLoggedIn();
    }

    // Device and app info, serialized to JSON, encrypted and URL-encoded
    private String buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("os", appState.getChannelType());
        params.put("push_id", appState.getBdUserId());
        params.put("app_version", appState.getVersionCode());
        params.put("channel_name", AnalyticsUtils.getChannel(HMApplication.getInstance().getApplicationContext()));
        params.put("sdk_version", "2");
        params.put("app_package", com.hwangjr.app.CoreApplication.getInstance().getApplicationContext().getPackageName());
        params.put("app_secret", "YOUR_APP_SECRET");

        // The variable holds the plain JSON of the map. cryptoUtil encrypts it only in the next
        // step, and the ciphertext is then URL-encoded so it can sit in a query string.
        String cipherText = gson.toJson(params);
        return URLEncoder.encode(cryptoUtil.encrypt(cipherText));
    }
}
