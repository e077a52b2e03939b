/*
 * Captures a lecture room fragment and a purchase type. When the recommend-buy dialog reports a
 * chosen coupon, it calls the fragment's buyLecture with that type and the coupon id.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class RecommendBuyCallback implements RecommendBuyDialogFragment.OnCouponSelectListener {
  private final LectureRoomFragment fragment;

  /**
   * Fixed at creation, so one callback instance always buys with the same type.
   */
  private final int type;

  private RecommendBuyCallback(LectureRoomFragment fragment, int type) {
    this.fragment = fragment;
    this.type = type;
  }

  public static RecommendBuyDialogFragment.OnCouponSelectListener create(LectureRoomFragment fragment, int type) {
    return new RecommendBuyCallback(fragment, type);
  }

  @Override
  public void onSelected(int couponId) {
    fragment.buyLecture(type, couponId);
  }
}
