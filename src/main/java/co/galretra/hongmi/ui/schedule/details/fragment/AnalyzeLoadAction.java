/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to
 * MatchDetail and passes it to showHeadToHead; any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.entity.MatchDetail;
import rx.functions.Action1;

final class AnalyzeLoadAction implements Action1 {
  private final AnalyzePresenter presenter;

  private AnalyzeLoadAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new AnalyzeLoadAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.showHeadToHead((MatchDetail) object);
  }
}
