/*
 * Wraps CopperDetailPresenter.onRefreshError as an RxJava Action1<Throwable>, so the presenter can
 * pass it as an error callback. The private constructor makes create the only entry point.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class UserErrorAction implements Action1<Throwable> {
  private final CopperDetailPresenter owner;

  private UserErrorAction(CopperDetailPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void call(Throwable throwable) {
    owner.onRefreshError(throwable);
  }

  public static Action1<Throwable> create(CopperDetailPresenter owner) {
    return new UserErrorAction(owner);
  }
}
