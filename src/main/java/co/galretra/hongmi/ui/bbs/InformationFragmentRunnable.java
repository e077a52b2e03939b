/*
 * Runnable wrapper that calls autoRefresh on the held InformationFragment when it runs. This lets
 * the refresh be handed to anything that executes Runnables.
 */
package co.galretra.hongmi.ui.bbs;

final class InformationFragmentRunnable implements Runnable {
  private final InformationFragment fragment;

  private InformationFragmentRunnable(InformationFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationFragment fragment) {
    return new InformationFragmentRunnable(fragment);
  }

  @Override
  public void run() {
    this.fragment.autoRefresh();
  }
}
