/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to Throwable
 * and passes it to onOddsError.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class RefreshErrorAction implements Action1 {
  private final AnalyzePresenter presenter;

  private RefreshErrorAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new RefreshErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onOddsError((Throwable) object);
  }
}
