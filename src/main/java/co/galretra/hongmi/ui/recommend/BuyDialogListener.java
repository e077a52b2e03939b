/*
 * Connects the buy dialog to the details fragment. When the user picks a coupon, the coupon id is
 * passed unchanged to the fragment's purchase method.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

/**
 * 描述: 购买推荐
 */

final class BuyDialogListener implements RecommendBuyDialogFragment.OnCouponSelectListener {
  private final RecommendDetailsFragment fragment;

  private BuyDialogListener(RecommendDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static RecommendBuyDialogFragment.OnCouponSelectListener create(RecommendDetailsFragment fragment) {
    return new BuyDialogListener(fragment);
  }

  @Override
  public void onSelected(int couponId) {
    this.fragment.purchase(couponId);
  }

}
