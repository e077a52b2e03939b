/*
 * Adapts an Rx success callback for the verification-code request: the emitted value is cast to
 * ApiResponse and passed to ForgetPasswordPresenter.onSmsSent.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

/**
 * Passes the send-code response on to {@link ForgetPasswordPresenter}.
 */
final class ForgetPasswordSendCodeAction implements Action1 {
  public static Action1 create(ForgetPasswordPresenter presenter) {
    return new ForgetPasswordSendCodeAction(presenter);
  }
  
  private final ForgetPasswordPresenter presenter;
  
  private ForgetPasswordSendCodeAction(ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object response) {
    // The raw Action1 type lets any Object in, and the cast enforces ApiResponse.
    presenter.onSmsSent((ApiResponse) response);
  }
}
