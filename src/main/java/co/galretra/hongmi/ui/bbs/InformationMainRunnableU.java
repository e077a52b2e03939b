/*
 * Runnable that calls hideUpdateMessage on the held InformationMainFragment when it runs. It keeps
 * no other state and is created only through create.
 */
package co.galretra.hongmi.ui.bbs;

final class InformationMainRunnableU implements Runnable {
  private final InformationMainFragment fragment;

  private InformationMainRunnableU(InformationMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(InformationMainFragment fragment) {
    return new InformationMainRunnableU(fragment);
  }

  @Override
  public void run() {
    this.fragment.hideUpdateMessage();
  }
}
