/*
 * Rx error callback for the login request; it casts the untyped error to Throwable and passes it
 * to LoginPresenter2.onLoginError.
 */
package co.galretra.hongmi.ui.login;

import rx.functions.Action1;

final class LoginErrorAction2 implements Action1 {
  private final LoginPresenter2 presenter;

  private LoginErrorAction2(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LoginPresenter2 presenter) {
    return new LoginErrorAction2(presenter);
  }

  @Override
  public void call(Object error) {
      presenter.onLoginError((Throwable)error);
  }
}
