/*
 * Turns a click on the view it is set on into a call to the activity's onPublishClick with that
 * same view. Instances are built only through create.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

final class ArticleSubmitClickListener implements View.OnClickListener {
  private final PublishedArticleActivity activity;

  private ArticleSubmitClickListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PublishedArticleActivity activity) {
    return new ArticleSubmitClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onPublishClick(view);
  }
}
