/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to Throwable
 * and passes it to onHeadToHeadError; any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class AnalyzeFailureAction implements Action1 {
  private final AnalyzePresenter presenter;

  private AnalyzeFailureAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new AnalyzeFailureAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onHeadToHeadError((Throwable) object);
  }
}
