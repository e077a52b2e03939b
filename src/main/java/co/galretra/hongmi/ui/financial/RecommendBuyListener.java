/*
 * Carries a list position into the coupon dialog's callback: when a coupon is selected, it calls
 * FinancialListActivity.purchase with the stored position and the chosen coupon id. Instances come
 * only from create.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class RecommendBuyListener implements RecommendBuyDialogFragment.OnCouponSelectListener {
  private final FinancialListActivity activity;
  private final int position;

  private RecommendBuyListener(FinancialListActivity activity, int position) {  
    this.activity = activity;
    this.position = position;
  }

  public static RecommendBuyDialogFragment.OnCouponSelectListener create(FinancialListActivity activity, int position) {  
    return new RecommendBuyListener(activity, position);
  }

  @Override
  public void onSelected(int couponId) {  
    activity.purchase(position, couponId);
  }
}
