/*
 * Rx success callback for the page type 1 list request. It captures the page number when the
 * request is subscribed and passes it with the list to onRecordsLoaded, which uses it to replace
 * or append rows.
 */
package co.galretra.hongmi.ui.ingots;

import java.util.List;

import rx.functions.Action1;

final class LoadResultAction implements Action1<List> {
  private final IngotDetailsPresenter presenter;
  private final int page;
  private LoadResultAction(IngotDetailsPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void call(List result) {
    presenter.onRecordsLoaded(page, result);
  }

  public static Action1<List> create(IngotDetailsPresenter presenter, int page) {
    return new LoadResultAction(presenter, page);
  }
}
