package co.galretra.hongmi.ui.bbs;

/**
 * A deferred task that calls refreshCurrentTab on the main fragment.
 */
final class InformationMainRunnableT implements Runnable {
  private final InformationMainFragment fragment;

  private InformationMainRunnableT(InformationMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationMainFragment fragment) {
    return new InformationMainRunnableT(fragment);
  }

  @Override
  public void run() {
    this.fragment.refreshCurrentTab();
  }
}
