/*
 * RxJava action for the cached World Cup list. It casts the value to List and passes it through
 * forwardWorldCupPosts to the presenter's private showWorldCupPosts, which sets the articles.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.functions.Action1;

final class WorldCupPostsConsumer implements Action1 {
  private final InformationPresenter presenter;

  private WorldCupPostsConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(InformationPresenter presenter) {
    return new WorldCupPostsConsumer(presenter);
  }

  @Override
  public void call(Object posts) {
    InformationPresenter.forwardWorldCupPosts(this.presenter, (List) posts);
  }
}
