/*
 * RxJava Action1 that hands a received error to BankCardPresenter.onSubmitError. It casts the
 * error to Throwable, so any other argument type throws ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class ErrorNotifyAction implements Action1 {
  private final BankCardPresenter presenter;

  private ErrorNotifyAction(BankCardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BankCardPresenter presenter) {
    return new ErrorNotifyAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onSubmitError((Throwable) error);
  }
}
