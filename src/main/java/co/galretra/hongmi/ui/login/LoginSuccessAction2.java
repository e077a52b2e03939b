/*
 * Rx success callback for the login request; it casts each emitted item to UserInfo and hands it
 * to LoginPresenter2.onLoginSuccess.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.entity.UserInfo;

import rx.functions.Action1;

final class LoginSuccessAction2 implements Action1 {
  private final LoginPresenter2 presenter;

  private LoginSuccessAction2(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter2 presenter) {
    return new LoginSuccessAction2(presenter);
  }

  @Override
  public void call(Object result) {
      presenter.onLoginSuccess((UserInfo)result);
  }
}
