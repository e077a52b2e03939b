/*
 * Adapts an Rx error callback: each call casts its argument to Throwable and hands it to
 * ForgetPasswordPresenter.onSmsError.
 */
package co.galretra.hongmi.ui.login;

import rx.functions.Action1;

/**
 * Passes a send-code error on to {@link ForgetPasswordPresenter}.
 */
final class ForgetPasswordSendCodeErrorAction implements Action1 {
  public static Action1 create(ForgetPasswordPresenter presenter) {
    return new ForgetPasswordSendCodeErrorAction(presenter);
  }
  
  private final ForgetPasswordPresenter presenter;
  
  private ForgetPasswordSendCodeErrorAction(ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    // Because Action1 is used raw, the parameter is Object and the cast supplies the type.
    presenter.onSmsError((Throwable) throwable);
  }
}
