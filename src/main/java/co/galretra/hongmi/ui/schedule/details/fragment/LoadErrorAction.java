/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to Throwable
 * and passes it to onGuestRecentError.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class LoadErrorAction implements Action1 {
  private final AnalyzePresenter presenter;

  private LoadErrorAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onGuestRecentError((Throwable) object);
  }
}
