/*
 * Adapts a column-list response to ColumnListPresenter.onColumnsLoaded, fixing the page number at
 * creation so the callback knows which page arrived.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

import java.util.List;

final class ColumnListLoadAction implements Action1 {
  private final ColumnListPresenter presenter;

  private final int page;

  private ColumnListLoadAction(ColumnListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1 create(ColumnListPresenter presenter, int page) {
    return new ColumnListLoadAction(presenter, page);
  }

  @Override
  public void call(Object result) {
    // A result that is not a List throws ClassCastException, while null passes through the cast.
    presenter.onColumnsLoaded(page,(List)result);
  }
}
