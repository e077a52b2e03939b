/*
 * Handles the login form. login checks that both fields are filled, shows a progress message and
 * subscribes to the repository login call. On success the user is cached in AppState and posted on
 * RxBus as "event_user_change". Errors become messages chosen by result code. The progress dialog
 * is hidden on success, error and completion.
 */
package co.galretra.hongmi.ui.login;

import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.rxbus.RxBus;

import timber.log.Timber;

public class LoginPresenter extends com.hwangjr.a.a.base.BasePresenterLite<LoginFragment> {

  private ApiService2 repository;
  private AppState userCache;


  public LoginPresenter(ApiService2 repository, AppState userCache) {
    this.repository = repository;
    this.userCache = userCache;
  }

  public void login(String username, String passwd) {
    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(passwd)) {
      view.showLoading("需要用户名或密码才能登录哦！");
      return;
    }

    view.showLoadingMessage("登录中...");
    addSubscription(repository.login(username, passwd)
        .subscribe(user -> onLoginSuccess(user),
            throwable -> onLoginError(throwable),
            () -> onLoginFinished()));
  }

  private void onLoginSuccess(UserInfo user) {
    view.hideLoadingDialog();
    userCache.setUser(user);
    Timber.d("sssssssssssss2:"+user.hasSign);
    RxBus.get().post("event_user_change",user);
  }

  private void onLoginError(Throwable throwable) {
    view.hideLoadingDialog();
    if (throwable instanceof ApiException) {
      ApiException exception = (ApiException) throwable;

      // The two codes with their own handling are checked first. A missing user opens
      // showVersionDialog instead of a message, and every other code falls back to the generic
      // ResultCode text.
      if (exception.getCode() == ResultCode.PASSWD_ERROR.code) {
        view.showLoading("您输入的密码错误！");
      } else if (exception.getCode() == ResultCode.USER_NOT_EXIST.code) {
        view.showVersionDialog();
      } else {
        ResultCode result = ResultCode.getError(exception.getCode());
        view.showLoading("登录失败！ " + ResultCode.getErrorMsg(result));
      }
    }
  }

  /*package*/ final void onLoginFinished() {
    view.hideLoadingDialog();
  }
}
