/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to
 * MatchDetail and passes it to showGuestRecent; any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.entity.MatchDetail;
import rx.functions.Action1;

final class ReloadSuccessAction implements Action1 {
  private final AnalyzePresenter presenter;

  private ReloadSuccessAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new ReloadSuccessAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.showGuestRecent((MatchDetail) object);
  }
}
