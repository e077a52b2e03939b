/*
 * Wraps CopperDetailPresenter.onLoadMoreError as an RxJava Action1<Throwable>. Despite its name,
 * it forwards load-more failures, not refresh failures. Only the static create method can build
 * one.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class UserRefreshErrorAction implements Action1<Throwable> {
  private final CopperDetailPresenter owner;

  private UserRefreshErrorAction(CopperDetailPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void call(Throwable throwable) {
    owner.onLoadMoreError(throwable);
  }

  public static Action1<Throwable> create(CopperDetailPresenter owner) {
    return new UserRefreshErrorAction(owner);
  }
}
