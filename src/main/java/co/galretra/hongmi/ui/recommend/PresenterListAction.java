/*
 * Adapts BoleListPresenter.showBoleList to an RxJava Action1 so it can serve as a subscriber
 * callback.
 */
package co.galretra.hongmi.ui.recommend;

import java.util.List;

import rx.functions.Action1;

final class PresenterListAction
    implements Action1 {
  private final BoleListPresenter presenter;

  private PresenterListAction(BoleListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BoleListPresenter presenter) {
    return new PresenterListAction(presenter);
  }

  @Override
  public void call(Object result) {
    // Any emitted value that is not a List throws ClassCastException at this cast.
    this.presenter.showBoleList((List) result);
  }
}
