/*
 * Forwards each comment action raised by the article comment adapter to the comment activity's
 * onReplyAction. The clicked view, the row's holder, both positions and the action type are passed
 * through unchanged, so the activity alone decides what each type means.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.ui.bbs.adapter.ColumnArticleCommentAdapter;

/**
 * 描述: 评论
 */

final class CommentAdapterListener implements ColumnArticleCommentAdapter.CommentActionListener {
  private final RecommendDetailsCommentActivity activity;

  private CommentAdapterListener(RecommendDetailsCommentActivity activity) {
    this.activity = activity;
  }

  public static ColumnArticleCommentAdapter.CommentActionListener create(RecommendDetailsCommentActivity activity) {
    return new CommentAdapterListener(activity);
  }

  @Override
  public void onCommentAction(View view, Object holder, int position, int relativePosition, int type) {
    this.activity.onReplyAction(view, holder, position, relativePosition, type);
  }
}
