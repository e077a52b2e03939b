package co.galretra.hongmi.ui.order;

import android.view.View;

/**
 * Forwards every click to OrderMethodActivity through onBuyClick. It keeps only the activity.
 */
final class OrderMethodActivityClickListener implements View.OnClickListener {
  private final OrderMethodActivity activity;

  private OrderMethodActivityClickListener(OrderMethodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBuyClick(view);
  }

  public static View.OnClickListener create(OrderMethodActivity activity) {
    return new OrderMethodActivityClickListener(activity);
  }
}
