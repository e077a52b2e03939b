/*
 * Adapts the untyped RxJava error callback of an order-list request to
 * PostsWithHeaderPresenter.onPostsError.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class PostsErrorAction implements Action1 {
  private final PostsWithHeaderPresenter presenter;

  private PostsErrorAction(PostsWithHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PostsWithHeaderPresenter presenter) {
    return new PostsErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    // The cast expects the Throwable that the error channel delivers.
    presenter.onPostsError((Throwable) error);
  }
}
