/*
 * OnSubscribe that, each time the Observable is subscribed, hands the list captured at creation
 * and the new subscriber to the presenter's applyFilterAsync. What the subscriber receives is left
 * entirely to that method.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

final class ArrayListResultAction implements Observable.OnSubscribe {
  private final AddPostKeys presenter;
  private final ArrayList list;

  private ArrayListResultAction(AddPostKeys presenter, ArrayList list) {
    this.presenter = presenter;
    this.list = list;
  }

  public static Observable.OnSubscribe create(AddPostKeys presenter, ArrayList list) {
    return new ArrayListResultAction(presenter, list);
  }

  @Override
  public void call(Object subscriber) {
    presenter.applyFilterAsync(list, (Subscriber) subscriber);
  }
}
