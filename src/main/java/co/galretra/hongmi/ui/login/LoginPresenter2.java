/*
 * Drives the login screen. login checks the input, shows a loading message and subscribes to
 * ApiService2.login with three callback objects that route back into onLoginSuccess, onLoginError
 * and onLoginComplete. The subscription goes through addSubscription on the base presenter, and
 * every callback works on the inherited view. Success stores the user and closes the view; errors
 * are mapped from ApiException codes to a message or a dialog.
 */
package co.galretra.hongmi.ui.login;

import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.rxbus.RxBus;

import timber.log.Timber;

public class LoginPresenter2 extends BasePresenter<LoginActivity> {
    private ApiService2 userService;
    private AppState userManager;

    public LoginPresenter2(ApiService2 userService, AppState userManager) {
        this.userService = userService;
        this.userManager = userManager;
    }

    public void login(String username, String passwd) {
        // TextUtils.isEmpty treats null and "" alike, so either missing field shows the prompt and
        // no request is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(passwd)) {
            view.showLoading("需要用户名或密码才能登录哦！");
        } else {
            view.showLoadingMessage("登录中...");
            addSubscription(
                    userService.login(username,  passwd)
                            .subscribe(LoginSuccessAction2.create(this),
                                    LoginErrorAction2.create(this),
                                    LoginCompleteAction2.create(this)));
        }
    }

    void onLoginSuccess(UserInfo user) {
        view.hideLoadingDialog();
        Timber.d("sssssssssssss1:"+ user.hasSign);
        // The user is stored in AppState before the event is posted, so code reacting to the event
        // already finds the new user there.
        userManager.setUser(user);
        RxBus.get().post("event_user_change", user);
        view.finish();
    }
    void onLoginError(Throwable e) {
        view.hideLoadingDialog();
        // A Throwable that is not an ApiException only hides the dialog; no message is shown.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException)e;
            if (apiException.getCode() == ResultCode.PASSWD_ERROR.code) {
                view.showLoading("您输入的密码错误！");
            } else if (apiException.getCode() == ResultCode.USER_NOT_EXIST.code) {
                // A missing user opens the view's showVersionDialog rather than a text message.
                view.showVersionDialog();
            } else {
                // Any other code is resolved through ResultCode, and its message is appended to
                // the failure text.
                ResultCode errorCode = ResultCode.getError(apiException.getCode());
                view.showLoading("登录失败！ " + ResultCode.getErrorMsg(errorCode));
                Timber.d(e, "error");
            }
        }
    }
    final void onLoginComplete() {
        view.hideLoadingDialog();
    }
}
