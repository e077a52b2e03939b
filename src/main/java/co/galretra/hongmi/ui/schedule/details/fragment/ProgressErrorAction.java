/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to Throwable
 * and passes it to onStandingError; any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class ProgressErrorAction implements Action1 {
  private final AnalyzePresenter presenter;

  private ProgressErrorAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new ProgressErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onStandingError((Throwable) object);
  }
}
