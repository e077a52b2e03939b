/*
 * Callback for MatchFilterDialog that passes the selected list unchanged to the fragment's
 * setItems.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;

final class AllFootballFilterListener implements MatchFilterDialog.Callback {
  private final AllFootballScheduleFragment fragment;

  private AllFootballFilterListener(AllFootballScheduleFragment fragment) {  
    this.fragment = fragment;
  }

  @Override
  public void onSelected(ArrayList arrayList) {  
    fragment.setItems(arrayList);
  }

  /**
   * Each call returns a new listener bound to the given fragment; nothing is cached.
   */
  public static MatchFilterDialog.Callback create(AllFootballScheduleFragment fragment) {  
    return new AllFootballFilterListener(fragment);
  }
}
