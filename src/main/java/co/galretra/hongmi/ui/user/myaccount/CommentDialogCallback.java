package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * Confirm listener for the comment dialog. The flag fixed at creation is passed to unfollow() only
 * when the user confirms.
 */
final class CommentDialogCallback
  implements CommentDialogFragment.ConfirmListener
{
  private final AccountPersonalPageActivity activity;
  private final boolean follow;
  
  private CommentDialogCallback(AccountPersonalPageActivity activity, boolean follow)
  {
    this.activity = activity;
    this.follow = follow;
  }
  
  public static CommentDialogFragment.ConfirmListener create(AccountPersonalPageActivity activity, boolean follow)
  {
    return new CommentDialogCallback(activity, follow);
  }
  
  @Override
  public void onConfirmed()
  {
    this.activity.unfollow(this.follow);
  }
}
