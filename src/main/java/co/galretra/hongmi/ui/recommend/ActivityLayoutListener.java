package co.galretra.hongmi.ui.recommend;

import android.view.ViewTreeObserver;

/**
 * 描述: 重回layout的监听 {@link ViewTreeObserver.OnGlobalLayoutListener}
 */

final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final RecommendDetailsCommentActivity activity;

  private ActivityLayoutListener(RecommendDetailsCommentActivity activity) {
    this.activity = activity;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(RecommendDetailsCommentActivity activity) {
    return new ActivityLayoutListener(activity);
  }

  @Override
  public void onGlobalLayout() {
    // Runs on every global layout pass, so scrollAboveKeyboard can be called many times in a row and
    // must tolerate repeats.
    this.activity.scrollAboveKeyboard();
  }
}
