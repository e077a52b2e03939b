/*
 * Turns a click on a view into a call to the held PublishedArticleActivity's onCloseClick, passing
 * the clicked view unchanged; instances come only from create.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

final class ArticleClickListener implements View.OnClickListener {
  private final PublishedArticleActivity activity;

  private ArticleClickListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PublishedArticleActivity activity) {
    return new ArticleClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onCloseClick(view);
  }
}
