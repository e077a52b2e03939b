package co.galretra.hongmi.ui.schedule.allfootball;

/**
 * Defers refreshForStatus for one position. The position is fixed when the runnable is created, not read
 * when it runs.
 */
final class AllFootballScheduleRunnable implements Runnable {
  private final AllFootballScheduleFragment fragment;
  private final int position;

  private AllFootballScheduleRunnable(AllFootballScheduleFragment fragment, int position) {  
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {  
    fragment.refreshForStatus(position);
  }

  public static Runnable create(AllFootballScheduleFragment fragment, int position) {  
    return new AllFootballScheduleRunnable(fragment, position);
  }
}
