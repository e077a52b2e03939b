/*
 * RxJava action that casts the emitted value to List and calls the presenter's package-visible
 * showFootballPosts directly. The other sport consumers go through static forwarders instead.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.functions.Action1;

final class FootballPostsConsumer implements Action1 {
  private final InformationPresenter presenter;

  private FootballPostsConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(InformationPresenter presenter) {
    return new FootballPostsConsumer(presenter);
  }

  @Override
  public void call(Object posts) {
    this.presenter.showFootballPosts((List) posts);
  }
}
