/*
 * Coupon-selection callback tied to one item position in FinancialPeriodActivity. create captures
 * the activity and the position. onSelected passes both, with the chosen coupon id, to purchase,
 * so every selection carries the position fixed at creation.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class PeriodBuyListener implements RecommendBuyDialogFragment.OnCouponSelectListener {
  private final FinancialPeriodActivity activity;

  private final int position;

  private PeriodBuyListener(FinancialPeriodActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static RecommendBuyDialogFragment.OnCouponSelectListener create(FinancialPeriodActivity activity, int position) {
    return new PeriodBuyListener(activity, position);
  }

  @Override public void onSelected(int couponId) {
    activity.purchase(position, couponId);
  }
}
