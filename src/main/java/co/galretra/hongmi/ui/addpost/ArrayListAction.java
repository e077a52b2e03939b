/*
 * Rx callback that casts each emitted value to a raw ArrayList and passes it to the presenter's
 * onFilterBuilt; a value of any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.ArrayList;

import rx.functions.Action1;

final class ArrayListAction implements Action1 {
  private final AddPostKeys presenter;

  private ArrayListAction(AddPostKeys presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AddPostKeys presenter) {
    return new ArrayListAction(presenter);
  }

  @Override
  public void call(Object matches) {
    presenter.onFilterBuilt((ArrayList) matches);
  }
}
