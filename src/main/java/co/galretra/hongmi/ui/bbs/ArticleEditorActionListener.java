/*
 * Connects the rich text editor's layout-click callback to the activity. Each onLayoutClick asks
 * the held PublishedArticleActivity to show its image layout and passes no arguments.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;

final class ArticleEditorActionListener implements RichTextEditor.LayoutClickListener {
  private final PublishedArticleActivity activity;

  private ArticleEditorActionListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static RichTextEditor.LayoutClickListener create(PublishedArticleActivity activity) {
    return new ArticleEditorActionListener(activity);
  }

  @Override
  public void onLayoutClick() {
    this.activity.showImgLayout();
  }
}
