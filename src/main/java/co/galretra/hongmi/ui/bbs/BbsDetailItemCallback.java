/*
 * Adapts OnPositionChangedListener to the detail activity by forwarding each change, old index
 * then new, unchanged to BbsDetailNewActivity.updateRowState; it keeps no state beyond the
 * activity reference.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

final class BbsDetailItemCallback implements OnPositionChangedListener {
  private final BbsDetailNewActivity activity;

  private BbsDetailItemCallback(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static OnPositionChangedListener create(BbsDetailNewActivity activity) {
    return new BbsDetailItemCallback(activity);
  }

  @Override
  public void onPositionChanged(int oldPosition, int newPosition) {
    activity.updateRowState(oldPosition, newPosition);
  }
}
