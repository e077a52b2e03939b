/*
 * Adapts an Rx success callback: each call casts the emitted value to ApiResponse and forwards it
 * to ForgetPasswordPresenter.onPasswordChanged.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

/**
 * Passes the password reset response on to {@link ForgetPasswordPresenter}.
 */
final class ForgetPasswordResetAction implements Action1 {
  public static Action1 create(ForgetPasswordPresenter presenter) {
    return new ForgetPasswordResetAction(presenter);
  }
  
  private final ForgetPasswordPresenter presenter;
  
  private ForgetPasswordResetAction(ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object response) {
    // A value of any other type fails here with ClassCastException instead of reaching the
    // presenter.
    presenter.onPasswordChanged((ApiResponse) response);
  }
}
