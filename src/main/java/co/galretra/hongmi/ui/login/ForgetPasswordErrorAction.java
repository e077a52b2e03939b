/*
 * Adapts an Rx error callback to the presenter: each call casts its raw argument to Throwable and
 * forwards it to ForgetPasswordPresenter.onChangeError.
 */
package co.galretra.hongmi.ui.login;

import rx.functions.Action1;

/**
 * Passes a password reset error on to {@link ForgetPasswordPresenter}.
 */
final class ForgetPasswordErrorAction implements Action1 {
  public static Action1 create(ForgetPasswordPresenter presenter) {
    return new ForgetPasswordErrorAction(presenter);
  }
  
  private final ForgetPasswordPresenter presenter;
  
  private ForgetPasswordErrorAction(ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    presenter.onChangeError((Throwable) throwable);
  }
}
