/*
 * Forwards focus changes to the activity's onTitleFocusChange and passes both the view and whether
 * it gained or lost focus, unchanged. Construction is private, so instances come only from create.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

final class ArticleFocusChangeListener implements View.OnFocusChangeListener {
  private final PublishedArticleActivity activity;

  private ArticleFocusChangeListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(PublishedArticleActivity activity) {
    return new ArticleFocusChangeListener(activity);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onTitleFocusChange(view, hasFocus);
  }
}
