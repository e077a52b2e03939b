/*
 * RxJava action for the cached UEFA list. It casts the value to List and passes it through
 * forwardUefaPosts to the presenter's private showUefaPosts, which sets the articles.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.functions.Action1;

final class UefaPostsConsumer implements Action1 {
  private final InformationPresenter presenter;

  private UefaPostsConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(InformationPresenter presenter) {
    return new UefaPostsConsumer(presenter);
  }

  @Override
  public void call(Object posts) {
    InformationPresenter.forwardUefaPosts(this.presenter, (List) posts);
  }
}
