/*
 * Runnable that calls refreshCurrentTab on the held InformationMainFragment when it runs, the same
 * call that InformationMainRunnableT makes. Instances come from create.
 */
package co.galretra.hongmi.ui.bbs;

final class InformationMainRunnableX implements Runnable {
  private final InformationMainFragment fragment;

  private InformationMainRunnableX(InformationMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationMainFragment fragment) {
    return new InformationMainRunnableX(fragment);
  }

  @Override
  public void run() {
    this.fragment.refreshCurrentTab();
  }
}
