/*
 * Wraps CopperDetailPresenter.onLoadMoreSuccess as an RxJava Action1 over a raw List. Despite its
 * name, it feeds load-more results to the presenter, and it is built only through create.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class UserRefreshListAction implements Action1<List> {
  private final CopperDetailPresenter owner;

  private UserRefreshListAction(CopperDetailPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void call(List cards) {
    owner.onLoadMoreSuccess(cards);
  }

  public static Action1<List> create(CopperDetailPresenter owner) {
    return new UserRefreshListAction(owner);
  }
}
