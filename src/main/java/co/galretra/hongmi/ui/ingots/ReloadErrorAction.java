/*
 * Rx error callback for the page type 1 list request. Each failure is forwarded to
 * IngotDetailsPresenter.onRecordsError, which clears the indicators and reports the error.
 */
package co.galretra.hongmi.ui.ingots;

import rx.functions.Action1;

final class ReloadErrorAction implements Action1<Throwable> {
  private final IngotDetailsPresenter presenter;
  private ReloadErrorAction(IngotDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Throwable result) {
    presenter.onRecordsError(result);
  }

  public static Action1<Throwable> create(IngotDetailsPresenter presenter) {
    return new ReloadErrorAction(presenter);
  }
}
