/*
 * Relays the rich text editor's content-change callback to the activity. The boolean that says
 * whether there is content goes straight to updatePublishButton and is neither checked nor changed
 * here.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;

final class ArticleToolbarListener implements RichTextEditor.ContentListener {
  private final PublishedArticleActivity activity;

  private ArticleToolbarListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static RichTextEditor.ContentListener create(PublishedArticleActivity activity) {
    return new ArticleToolbarListener(activity);
  }

  @Override
  public void onContentChanged(boolean hasContent) {
    this.activity.updatePublishButton(hasContent);
  }
}
