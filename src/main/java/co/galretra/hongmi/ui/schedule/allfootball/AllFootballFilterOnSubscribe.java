/*
 * Source for applyFilter: it keeps the selected match list from creation and, on subscription,
 * lets emitFilteredSchedules apply the current filter to that list and emit the result once.
 * Unlike the emit action it never signals completion.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class AllFootballFilterOnSubscribe implements Observable.OnSubscribe {
  private final AllFootballSchedulePresenter presenter;
  /**
   * The same list also goes to the result action, which may store it as cachedList.
   */
  private final ArrayList list;

  private AllFootballFilterOnSubscribe(AllFootballSchedulePresenter presenter, ArrayList list) {  
    this.presenter = presenter;
    this.list = list;
  }

  @Override
  public void call(Object o) {  
    presenter.emitFilteredSchedules(list, (Subscriber<? super List>) o);
  }

  public static Observable.OnSubscribe create(AllFootballSchedulePresenter presenter, ArrayList list) {  
    return new AllFootballFilterOnSubscribe(presenter, list);
  }
}
