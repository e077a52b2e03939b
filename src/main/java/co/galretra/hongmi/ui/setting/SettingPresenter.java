/*
 * Drives the settings screen: it reports and clears the local cache through CacheManager, logs the
 * user out through ApiService2 and AppState, and keeps the shown version information current. Each
 * piece of asynchronous work is registered with the base presenter through addSubscription.
 * Restoring saved state also refreshes the version state.
 */
package co.galretra.hongmi.ui.setting;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.CacheManager;

import com.hwangjr.a.a.base.BasePresenter;

import rx.Observable;

public class SettingPresenter extends BasePresenter<SettingActivity> {
    private ApiService2 api;
    private AppState userManager;
    private CacheManager cacheManager;

    public SettingPresenter(ApiService2 api, AppState userManager, CacheManager cacheManager) {
        this.api = api;
        this.userManager = userManager;
        this.cacheManager = cacheManager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        refreshUserState();
    }

    public void showCacheSize() {
        view.showCacheSize(cacheManager.getCacheSize());
    }

    public void clearCache() {
        view.showLoadingMessage("正在清除");

        // No scheduler is applied here, so clearAll runs on the subscribing thread before the
        // handler below runs. The single empty item only signals that clearing has finished.
        addSubscription(Observable.create(subscriber -> {
            cacheManager.clearAll();
            subscriber.onNext("");
            subscriber.onCompleted();
        }).subscribe(result -> {
            view.hideLoadingDialog();
            // The shown size is set to 0M directly and is not read again from CacheManager.
            view.showCacheSize("0M");

            view.showLoading("清除成功");
        }));
    }

    public void logout() {
        addSubscription(api.logout().subscribe(
                this::onLogoutSuccess,
                this::onLogoutError)
        );
    }

    private void onLogoutSuccess(ApiResponse response) {
        // The user is cleared in AppState before notifyUserChanged, so the view sees the
        // logged-out state.
        userManager.setUser((UserInfo) null);
        view.notifyUserChanged();
    }

    private void onLogoutError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            // Errors other than ApiException are printed, and a generic failure message is shown.
            throwable.printStackTrace();
            view.showLoading("退出失败，请检查网络后重试");
        }
    }

    public void refreshUserState() {
        // When AppState has no version info yet, a check is started and the view is told.
        // setNewVersion runs in both cases with whatever getVersionInfo returns at that moment.
        if (!userManager.hasVersionInfo()) {
            userManager.checkVersion();
            view.showNewestVersion();
        }
        view.setNewVersion(userManager.getVersionInfo());
    }
}
