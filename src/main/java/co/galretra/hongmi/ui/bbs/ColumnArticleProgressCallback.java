/*
 * Share listener that forwards each share result code and share type unchanged to
 * ColumnArticleActivity.handleShareCallback; create is the only way to build one.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.utils.ShareBuilder;

final class ColumnArticleProgressCallback implements ShareBuilder.ShareListener {
  private final ColumnArticleActivity activity;

  private ColumnArticleProgressCallback(ColumnArticleActivity activity) {
    this.activity = activity;
  }

  public static ShareBuilder.ShareListener create(ColumnArticleActivity activity) {
    return new ColumnArticleProgressCallback(activity);
  }

  @Override
  public void onResult(int result, String shareType) {
    activity.handleShareCallback(result, shareType);
  }
}
