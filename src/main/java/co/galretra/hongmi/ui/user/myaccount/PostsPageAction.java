/*
 * Pairs an untyped RxJava success callback with the page number it was created for. Each loaded
 * list then reaches PostsWithHeaderPresenter.onPostsLoaded with that page, where page 0 replaces
 * the list and later pages append.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.PredictionPostInfo;

import java.util.List;

import rx.functions.Action1;

final class PostsPageAction implements Action1 {
  private final PostsWithHeaderPresenter presenter;

  private final int page;

  private PostsPageAction(PostsWithHeaderPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1 create(PostsWithHeaderPresenter presenter, int page) {
    return new PostsPageAction(presenter, page);
  }

  @Override
  public void call(Object result) {
    // The page comes from creation time, not from the result, so each request reports its own
    // page.
    presenter.onPostsLoaded(page, (List<PredictionPostInfo>) result);
  }
}
