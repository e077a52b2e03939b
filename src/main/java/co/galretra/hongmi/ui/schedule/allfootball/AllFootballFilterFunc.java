/*
 * Map step of the showFilteredSchedules pipeline: the emitted filter items are cast to an
 * ArrayList of MatchSummary and replaced by the result of filterSchedules, which carries
 * visibility over from the cached list and applies the filter.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.entity.MatchSummary;

import java.util.ArrayList;

import rx.functions.Func1;

final class AllFootballFilterFunc implements Func1 {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballFilterFunc(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public Object call(Object o) {  
    return presenter.filterSchedules((ArrayList<MatchSummary>) o);
  }

  public static Func1 create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballFilterFunc(presenter);
  }
}
