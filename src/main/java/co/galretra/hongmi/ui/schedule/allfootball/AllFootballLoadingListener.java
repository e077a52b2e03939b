/*
 * Bridges MatchFilter's change callback to the presenter: each notification stores its flag as the
 * loading state, which showFilterResult later posts on the bus.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.entity.MatchFilter;

final class AllFootballLoadingListener implements MatchFilter.OnFilterChangedListener {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballLoadingListener(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void onFilterChanged(boolean b) {  
    presenter.setLoading(b);
  }

  /**
   * A new listener, and with it a new filter, is made on each showFilteredSchedules call.
   */
  public static MatchFilter.OnFilterChangedListener create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballLoadingListener(presenter);
  }
}
