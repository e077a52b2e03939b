/*
 * Rx success callback for the getAnnouncements request. It captures the requested page number at
 * subscription time and passes it with the list to onIngotsLoaded, so page 0 replaces the rows and
 * later pages append.
 */
package co.galretra.hongmi.ui.ingots;

import java.util.List;

import rx.functions.Action1;

final class PageResultAction implements Action1<List> {
  private final IngotDetailsPresenter presenter;
  private final int page;
  private PageResultAction(IngotDetailsPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void call(List result) {
    presenter.onIngotsLoaded(page, result);
  }

  public static Action1<List> create(IngotDetailsPresenter presenter, int page) {
    return new PageResultAction(presenter, page);
  }
}
