/*
 * RxJava Action1 that passes an error to BankCardPresenter.onUploadError. The cast in call means a
 * non-Throwable argument fails with ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1 {
  private final BankCardPresenter presenter;

  private ErrorHandlerAction(BankCardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BankCardPresenter presenter) {
    return new ErrorHandlerAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onUploadError((Throwable) error);
  }
}
