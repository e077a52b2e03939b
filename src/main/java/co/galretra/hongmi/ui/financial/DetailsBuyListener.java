/*
 * Turns a coupon choice in RecommendBuyDialogFragment into a call on FinancialDetailsActivity.
 * create wraps the activity, and each onSelected passes the chosen coupon id straight to
 * showBuyDialog.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class DetailsBuyListener implements RecommendBuyDialogFragment.OnCouponSelectListener {
  private final FinancialDetailsActivity activity;

  private DetailsBuyListener(FinancialDetailsActivity activity) {
    this.activity = activity;
  }

  public static RecommendBuyDialogFragment.OnCouponSelectListener create(FinancialDetailsActivity activity) {
    return new DetailsBuyListener(activity);
  }

  @Override public void onSelected(int couponId) {
    activity.showBuyDialog(couponId);
  }
}
