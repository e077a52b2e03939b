/*
 * Wraps the fragment's refreshNow in a Runnable, so the refresh can be handed to code that runs
 * Runnables; the fragment is fixed at creation.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

final class AllFootballRefreshRunnable implements Runnable {
  private final AllFootballScheduleFragment fragment;

  private AllFootballRefreshRunnable(AllFootballScheduleFragment fragment) {  
    this.fragment = fragment;
  }

  @Override
  public void run() {  
    fragment.refreshNow();
  }

  public static Runnable create(AllFootballScheduleFragment fragment) {  
    return new AllFootballRefreshRunnable(fragment);
  }
}
