/*
 * Runnable that calls refreshBaskTab on the held InformationMainFragment when it runs.
 * Construction is private, so instances come from create.
 */
package co.galretra.hongmi.ui.bbs;

final class InformationMainRunnableW implements Runnable {
  private final InformationMainFragment fragment;

  private InformationMainRunnableW(InformationMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationMainFragment fragment) {
    return new InformationMainRunnableW(fragment);
  }

  @Override
  public void run() {
    this.fragment.refreshBaskTab();
  }
}
