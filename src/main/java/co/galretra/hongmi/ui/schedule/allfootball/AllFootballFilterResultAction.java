/*
 * Subscriber for applyFilter: it passes the filtered groups to showFilterResult together with the
 * list kept at creation, which becomes cachedList only when the result is not empty.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

final class AllFootballFilterResultAction implements Action1 {
  private final AllFootballSchedulePresenter presenter;
  private final ArrayList list;

  private AllFootballFilterResultAction(AllFootballSchedulePresenter presenter, ArrayList list) {  
    this.presenter = presenter;
    this.list = list;
  }

  @Override
  public void call(Object o) {  
    presenter.showFilterResult(list, (List) o);
  }

  public static Action1 create(AllFootballSchedulePresenter presenter, ArrayList list) {  
    return new AllFootballFilterResultAction(presenter, list);
  }
}
