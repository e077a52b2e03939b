package co.galretra.hongmi.ui.order;

import android.view.View;
import android.widget.TextView;

/**
 * Forwards clicks to onMainItemClick. It passes both the TextView fixed at creation and the view
 * that was clicked.
 */
final class OrderMethodTextClickListener implements View.OnClickListener {
  private final OrderMethodActivity activity;
  private final TextView textView;

  private OrderMethodTextClickListener(OrderMethodActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    activity.onMainItemClick(textView, view);
  }

  public static View.OnClickListener create(OrderMethodActivity activity, TextView textView) {
    return new OrderMethodTextClickListener(activity, textView);
  }
}
