/*
 * Touch listener that passes every event to BbsDetailNewActivity.handleTouch and returns its
 * result, so the activity alone decides whether a touch is consumed.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.MotionEvent;
import android.view.View;

final class BbsDetailTouchListener implements View.OnTouchListener {
  private final BbsDetailNewActivity activity;

  private BbsDetailTouchListener(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(BbsDetailNewActivity activity) {
    return new BbsDetailTouchListener(activity);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return activity.handleTouch(v, event);
  }
}
