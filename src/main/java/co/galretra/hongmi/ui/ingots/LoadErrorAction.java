/*
 * Rx error callback for the getAnnouncements request. Each failure goes to
 * IngotDetailsPresenter.onIngotsError, which clears the loading indicators and then reports or
 * prints the error.
 */
package co.galretra.hongmi.ui.ingots;

import rx.functions.Action1;

final class LoadErrorAction implements Action1<Throwable> {
  private final IngotDetailsPresenter presenter;
  private LoadErrorAction(IngotDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Throwable result) {
    presenter.onIngotsError(result);
  }

  public static Action1<Throwable> create(IngotDetailsPresenter presenter) {
    return new LoadErrorAction(presenter);
  }
}
