package co.galretra.hongmi;

/**
 * Runnable that holds a MainActivity and a tab number fixed at creation, and calls openRecommend
 * with that tab each time it runs.
 */
final class MainTask implements Runnable {
  private final MainActivity activity;

  private final int tab;

  private MainTask(MainActivity activity, int tab) {
    this.activity = activity;
    this.tab = tab;
  }

  public static Runnable create(MainActivity activity, int tab) {
    return new MainTask(activity, tab);
  }

  @Override
  public void run() {
    activity.openRecommend(tab);
  }
}
