/*
 * Adapter callback for follow toggles: when a row's follow state changes, the schedule item and
 * its new follow status go to the fragment's toggleAttention.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.schedule.allfootball.adapter.AllFootballScheduleAdapter;

final class AllFootballScheduleItemListener implements AllFootballScheduleAdapter.OnFollowListener {
  private final AllFootballScheduleFragment fragment;

  private AllFootballScheduleItemListener(AllFootballScheduleFragment fragment) {  
    this.fragment = fragment;
  }

  @Override
  public void onFollowChanged(MatchSchedule2 item, int followStatus) {  
    fragment.toggleAttention(item, followStatus);
  }

  /**
   * Each call returns a new listener bound to the given fragment.
   */
  public static AllFootballScheduleAdapter.OnFollowListener create(AllFootballScheduleFragment fragment) {  
    return new AllFootballScheduleItemListener(fragment);
  }
}
