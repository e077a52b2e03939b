package co.galretra.hongmi.ui.order;

import android.view.View;
import android.widget.TextView;

/**
 * Forwards clicks to onOtherItemClick. It passes both the TextView fixed at creation and the view
 * that was clicked.
 */
final class OrderMethodTextViewClickListener implements View.OnClickListener {
  private final OrderMethodActivity activity;
  private final TextView textView;

  private OrderMethodTextViewClickListener(OrderMethodActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    activity.onOtherItemClick(textView, view);
  }

  public static View.OnClickListener create(OrderMethodActivity activity, TextView textView) {
    return new OrderMethodTextViewClickListener(activity, textView);
  }
}
