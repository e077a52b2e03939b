/*
 * Wraps a ChatScheduleFragment in a Runnable whose run calls finishLoading on it; create is the
 * only way to build one.
 */
package co.galretra.hongmi.ui.schedule;

final class ChatScheduleRefreshTask implements Runnable {
  private final ChatScheduleFragment fragment;

  private ChatScheduleRefreshTask(ChatScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ChatScheduleFragment fragment) {
    return new ChatScheduleRefreshTask(fragment);
  }

  @Override
  public void run() {
    fragment.finishLoading();
  }
}
