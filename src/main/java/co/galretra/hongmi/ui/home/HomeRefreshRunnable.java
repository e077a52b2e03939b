/*
 * Wraps the home fragment's autoRefresh call in a Runnable, so the refresh can be scheduled and
 * run later.
 */
package co.galretra.hongmi.ui.home;

final class HomeRefreshRunnable implements Runnable {
  private final HomeFragment fragment;

  private HomeRefreshRunnable(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(HomeFragment fragment) {
    return new HomeRefreshRunnable(fragment);
  }

  @Override public void run() {
    this.fragment.autoRefresh();
  }
}
