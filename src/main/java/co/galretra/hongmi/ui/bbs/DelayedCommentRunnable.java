/*
 * Runnable that, whenever it runs, calls BbsDetailNewActivity.scrollToReply with the position
 * captured at creation, so the target cannot change afterwards.
 */
package co.galretra.hongmi.ui.bbs;

final class DelayedCommentRunnable implements Runnable {
  private final BbsDetailNewActivity activity;

  private final int position;

  private DelayedCommentRunnable(BbsDetailNewActivity activity, int position) {
    this.activity = activity;

    this.position = position;
  }

  public static Runnable create(BbsDetailNewActivity activity, int position) {
    return new DelayedCommentRunnable(activity, position);
  }

  @Override
  public void run() {
    activity.scrollToReply(position);
  }
}
