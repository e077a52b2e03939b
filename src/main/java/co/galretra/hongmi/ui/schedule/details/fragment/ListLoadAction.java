/*
 * Wraps an AnalyzePresenter in an RxJava Action1 whose call casts the received object to a raw
 * List and passes it to showGuestList.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

import java.util.List;

final class ListLoadAction implements Action1 {
  private final AnalyzePresenter presenter;

  private ListLoadAction(AnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AnalyzePresenter presenter) {
    return new ListLoadAction(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.showGuestList((List) object);
  }
}
