/*
 * RxJava success action bound to one page number. Each emitted ApiResponse is passed with that
 * page to onPostsLoaded, which uses page 0 to choose between replacing and appending posts.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class PostPageConsumer implements Action1 {
  private final InformationPresenter presenter;
  private final int page;

  private PostPageConsumer(InformationPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1 create(InformationPresenter presenter, int page) {
    return new PostPageConsumer(presenter, page);
  }

  @Override
  public void call(Object response) {
    this.presenter.onPostsLoaded(page, (ApiResponse) response);
  }
}
