/*
 * Rx callback created with a fixed list. For each emitted value, it casts the value to List and
 * calls the presenter's onFilterApplied with the stored list first and the emitted one second.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

final class ListSaveAction implements Action1 {
  private final AddPostKeys presenter;
  private final ArrayList list;

  private ListSaveAction(AddPostKeys presenter, ArrayList list) {
    this.presenter = presenter;
    this.list = list;
  }

  public static Action1 create(AddPostKeys presenter, ArrayList list) {
    return new ListSaveAction(presenter, list);
  }

  @Override
  public void call(Object historical) {
    presenter.onFilterApplied(list, (List) historical);
  }
}
