/*
 * Forwards each scroll report, last visible item and comment header start, unchanged to
 * BbsDetailNewActivity.refreshRowState; create is the only way to build one.
 */
package co.galretra.hongmi.ui.bbs;

final class BbsDetailScrollCallback implements OnScrollPositionListener {
  private final BbsDetailNewActivity activity;

  private BbsDetailScrollCallback(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static OnScrollPositionListener create(BbsDetailNewActivity activity) {
    return new BbsDetailScrollCallback(activity);
  }

  @Override
  public void onScrollPosition(int lastVisibleItem, int commentHeaderPositionStart) {
    activity.refreshRowState(lastVisibleItem, commentHeaderPositionStart);
  }
}
