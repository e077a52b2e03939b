/*
 * Wraps FinancialListPresenter as an RxJava Action1 error callback. call casts the incoming object
 * to Throwable and passes it to handleRequestError, so only Throwables may reach it.
 */
package co.galretra.hongmi.ui.financial;

import rx.functions.Action1;

final class ListPresenterErrorAction implements Action1 {
  private final FinancialListPresenter presenter;

  private ListPresenterErrorAction(FinancialListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(FinancialListPresenter presenter) {
    return new ListPresenterErrorAction(presenter);
  }

  @Override public void call(Object error) {
    presenter.handleRequestError((Throwable) error);
  }
}
