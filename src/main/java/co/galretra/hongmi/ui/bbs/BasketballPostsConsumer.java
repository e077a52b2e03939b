/*
 * RxJava action that takes the untyped basketball post list, casts it to List and passes it
 * through the static forwardBasketballPosts. That forwarder reaches the presenter's private
 * showBasketballPosts.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.functions.Action1;

final class BasketballPostsConsumer implements Action1 {
  private final InformationPresenter presenter;

  private BasketballPostsConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(InformationPresenter presenter) {
    return new BasketballPostsConsumer(presenter);
  }

  @Override
  public void call(Object posts) {
    InformationPresenter.forwardBasketballPosts(this.presenter, (List) posts);
  }
}
