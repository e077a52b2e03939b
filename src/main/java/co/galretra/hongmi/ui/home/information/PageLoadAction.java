/*
 * Adapts an RxJava success callback to InformationPresenter. It stores the requested page so that
 * call can pass that page, together with the untyped result cast to a List, to handleResult.
 */
package co.galretra.hongmi.ui.home.information;

import java.util.List;

import rx.functions.Action1;

final class PageLoadAction implements Action1 {

  private final InformationPresenter presenter;
  private final int page;

  private PageLoadAction(InformationPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1 create(InformationPresenter presenter, int page) {
    return new PageLoadAction(presenter, page);
  }

    @Override
  public void call(Object result) {
    presenter.handleResult(page, (List) result);
  }
}
