/*
 * Click handler that captures one row holder and the match bound when it was made, and passes each
 * tap to the holder's onCollectClick.
 */
package co.galretra.hongmi.ui.schedule.allfootball.adapter;

import android.view.View;

import co.galretra.hongmi.entity.MatchSchedule2;

final class CollectClickListener implements View.OnClickListener {

  private final AllFootballScheduleAdapter.ScheduleItemHolder holder;
  private final MatchSchedule2 match;

  private CollectClickListener(AllFootballScheduleAdapter.ScheduleItemHolder holder, MatchSchedule2 match) {
    this.holder = holder;
    this.match = match;
  }

  /**
   * The holder makes a new one on each bind, so the captured match follows the row's current data.
   */
  public static View.OnClickListener of(AllFootballScheduleAdapter.ScheduleItemHolder holder, MatchSchedule2 match) {
    return new CollectClickListener(holder, match);
  }

  @Override
  public void onClick(View view) {
    holder.onCollectClick(match, view);
  }
}
