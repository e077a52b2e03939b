/*
 * Routes each failure of a MyAccountListPresenter load-more request to its onLoadMoreError handler
 * as an RxJava callback.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class LoadMoreErrorAction implements Action1 {
  private final MyAccountListPresenter presenter;

  private LoadMoreErrorAction(MyAccountListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MyAccountListPresenter presenter) {
    return new LoadMoreErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    // The raw Object is cast to Throwable, the type the error channel supplies.
    presenter.onLoadMoreError((Throwable) error);
  }
}
