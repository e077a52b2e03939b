/*
 * OnSubscribe that, on every subscription, passes the item list captured at creation and the
 * subscriber to the presenter's buildFilter. What is emitted, and when, is left to that method.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class ListResultAction implements Observable.OnSubscribe {
  private final AddPostKeys presenter;
  private final List items;

  private ListResultAction(AddPostKeys presenter, List items) {
    this.presenter = presenter;
    this.items = items;
  }

  public static Observable.OnSubscribe create(AddPostKeys presenter, List items) {
    return new ListResultAction(presenter, items);
  }

  @Override
  public void call(Object subscriber) {
    presenter.buildFilter(items, (Subscriber) subscriber);
  }
}
