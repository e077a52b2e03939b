package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * 描述: 评论对话框确认回调
 */

final class FragmentDeleteConfirmListener implements CommentDialogFragment.ConfirmListener {
  private final RecommendDetailsFragment fragment;
  /**
   * Fixed at creation, so confirming unfollows only the user this dialog was opened for.
   */
  private final int userId;

  private FragmentDeleteConfirmListener(RecommendDetailsFragment fragment, int userId) {
    this.fragment = fragment;
    this.userId = userId;
  }

  public static CommentDialogFragment.ConfirmListener create(RecommendDetailsFragment fragment, int userId) {
    return new FragmentDeleteConfirmListener(fragment, userId);
  }

  @Override
  public void onConfirmed() {
    this.fragment.cancelFollow(userId);
  }
}
