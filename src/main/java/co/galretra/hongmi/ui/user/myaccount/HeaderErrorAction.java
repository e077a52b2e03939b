/*
 * Adapts the untyped RxJava Action1 error callback so each failure of the header request reaches
 * PostsWithHeaderPresenter.onHeaderError.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class HeaderErrorAction implements Action1 {
  private final PostsWithHeaderPresenter presenter;

  private HeaderErrorAction(PostsWithHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PostsWithHeaderPresenter presenter) {
    return new HeaderErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    // The cast relies on the error channel delivering a Throwable.
    presenter.onHeaderError((Throwable) error);
  }
}
