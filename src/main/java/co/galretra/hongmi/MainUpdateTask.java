package co.galretra.hongmi;

/**
 * Runnable that holds a MainActivity and a boxed tab value fixed at creation, and passes that
 * value unchanged to selectTab when it runs.
 */
final class MainUpdateTask implements Runnable {
  private final MainActivity activity;

  private final Integer tab;

  private MainUpdateTask(MainActivity activity, Integer tab) {
    this.activity = activity;
    this.tab = tab;
  }

  public static Runnable create(MainActivity activity, Integer tab) {
    return new MainUpdateTask(activity, tab);
  }

  @Override
  public void run() {
    activity.selectTab(tab);
  }
}
