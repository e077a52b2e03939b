/*
 * Adapts View.OnTouchListener to the comment activity: every touch event goes to onTouchOutside,
 * and its boolean result tells the framework whether the event was consumed.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.MotionEvent;
import android.view.View;

/**
 * 描述: 页面触摸事件
 */

final class ActivityTouchListener implements View.OnTouchListener {
  private final RecommendDetailsCommentActivity activity;

  private ActivityTouchListener(RecommendDetailsCommentActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(RecommendDetailsCommentActivity activity) {
    return new ActivityTouchListener(activity);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return this.activity.onTouchOutside(view, event);
  }
}
