/*
 * Rx completion callback for the login request: when the stream completes, it calls
 * LoginPresenter2.onLoginComplete, which hides the loading dialog.
 */
package co.galretra.hongmi.ui.login;

import rx.functions.Action0;

final class LoginCompleteAction2 implements Action0 {
  private final LoginPresenter2 presenter;

  private LoginCompleteAction2(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LoginPresenter2 presenter) {
    return new LoginCompleteAction2(presenter);
  }

  @Override
  public void call() {
      presenter.onLoginComplete();
  }
}
