/*
 * Drives UserFragment by fetching the current user, the wallet and a device sign-in through
 * ApiService2. Each request is added via addSubscription, and its success and error callbacks call
 * package-private methods here. The user fetch starts from saveState and the wallet fetch from
 * onStart. Each error handler toasts the mapped ResultCode message for an ApiException and prints
 * any other Throwable. A per-user edit-info flag lives in AppState preferences, and share reports
 * go either to ApiEndpoints or through AnalyticsUtils.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.AnalyticsUtils;

/**
 * Presenter for UserFragment. It keeps the last loaded user so openFollowList and openFanList can use
 * its id.
 */
public class UserPresenter extends com.hwangjr.a.a.base.BasePresenterLite<UserFragment> {
    private ApiService2 apiService;
    private ApiEndpoints recommendService;
    private AppState settings;
    /**
     * Starts as true; toggleExpanded flips it and chooses the view call from the value it had
     * before the flip.
     */
    private boolean isExpanded = true;
    /**
     * Stays null until showUser runs; openFollowList and openFanList read its id.
     */
    private UserInfo currentUser;

    public UserPresenter(ApiService2 apiService, AppState settings, ApiEndpoints recommendService) {
        this.apiService = apiService;
        this.recommendService = recommendService;
        this.settings = settings;
    }

    @Override public void saveState(Bundle outState) {
        super.saveState(outState);

        // Until this fetch succeeds, currentUser stays null and openFollowList and openFanList do
        // nothing.
        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // A result arrives at showUser through UserInfoCallback, and a failure at handleUserError
        // through FetchErrorCallback.
        addSubscription(apiService.getCurrentUser().subscribe(UserInfoCallback.create(this),
                FetchErrorCallback.create(this)));
    }

    /**
     * 显示用户信息
     */
    void showUser(UserInfo userInfo) {
        this.currentUser = userInfo;
        view.onUserLoaded(userInfo);
    }

    /**
     * 处理加载用户信息错误
     */
    final void handleUserError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showToast(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public void signIn() {
        addSubscription(apiService.initDevice()
                .subscribe(ActionResultCallback.create(this), ActionErrorCallback.create(this)));
    }

    void showSignInResult(ApiResponse data) {
        view.showSignInResult(data.message);
    }

    final void handleSignInError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showToast(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs every time the presenter starts, so the balance is fetched again on each start.
        loadWalletInfo();
    }

    /**
     * 加载钱包信息
     */
    public void loadWalletInfo() {
        addSubscription(apiService.getWalletInfo()
                .subscribe(ItemCallback.create(this),
                        ItemErrorCallback.create(this)));
    }

    /**
     * 显示钱包信息
     */
    void showInfo(WalletInfo walletInfo) {
        view.showIngotBalance(walletInfo);
    }

    /**
     * 处理钱包信息加载错误
     */
    void handleInfoError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showToast(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public void toggleExpanded() {
        // Trace: the first call sees true, stores false and calls expandIntroduction; the second
        // sees false, stores true and calls collapseIntroduction.
        if(isExpanded) {
            isExpanded = false;
            view.expandIntroduction();
        } else {
            isExpanded = true;
            view.collapseIntroduction();
        }
    }

    public AppState getSettings() {
        return settings;
    }

    public void openFollowList() {
        // Needs a loaded user with a positive id; an id of 0 or less does nothing.
        if(currentUser != null && currentUser.id > 0) {
            view.showFollowList(currentUser.id);
        }
    }

    public void openFanList() {
        // Unlike openFollowList, this does not check the id. Any loaded user opens the fan list.
        if(currentUser != null){
            view.showFanList(currentUser.id);
        }
    }

    public void setEditInfoFlag(boolean flag) {
        // The key is the current user's id followed by _isEdiInfo, so id 42 gives 42_isEdiInfo and
        // each user keeps a separate flag.
        settings.putPref(settings.getUser().id + "_isEdiInfo", flag);
    }

    public boolean isEditInfo() {
        // Reads the same per-user key as setEditInfoFlag and defaults to true when nothing is
        // stored; the cast expects getPref to return a Boolean.
        return (boolean) settings.getPref(settings.getUser().id + "_isEdiInfo", true);
    }

	public void reportShareCallback(String shareType) {
		// The outcome is discarded: success goes to the shared no-op handler, and a failure only
		// prints a stack trace.
		addSubscription(recommendService.reportShareCallback("123004", "", shareType)
                .subscribe(EmptyResultCallback.getInstance(), PrintErrorCallback.getInstance()));
	}

    static void ignoreResult(ApiResponse response) {
    }

    static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void reportSharePlatform(int platform) {
        // Passes this presenter's subscriptions, the API service and the platform to
        // AnalyticsUtils.subscribeQuietly, and this presenter never sees the result.
        AnalyticsUtils.subscribeQuietly(subscriptions,
                apiService, 4, platform);
    }
}
