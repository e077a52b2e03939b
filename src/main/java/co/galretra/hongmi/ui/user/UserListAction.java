/*
 * Wraps CopperDetailPresenter.onRefreshSuccess as an RxJava Action1 for list results. The raw List
 * type passes the items on unchecked, and create is the only way to build one.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class UserListAction implements Action1<List> {
  private final CopperDetailPresenter owner;

  private UserListAction(CopperDetailPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void call(List cards) {
    owner.onRefreshSuccess(cards);
  }

  public static Action1<List> create(CopperDetailPresenter owner) {
    return new UserListAction(owner);
  }
}
