/*
 * Runnable that calls refreshFootTab on the held InformationMainFragment when it runs.
 * Construction is private, so instances come from create.
 */
package co.galretra.hongmi.ui.bbs;

final class InformationMainRunnableV implements Runnable {
  private final InformationMainFragment fragment;

  private InformationMainRunnableV(InformationMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationMainFragment fragment) {
    return new InformationMainRunnableV(fragment);
  }

  @Override
  public void run() {
    this.fragment.refreshFootTab();
  }
}
