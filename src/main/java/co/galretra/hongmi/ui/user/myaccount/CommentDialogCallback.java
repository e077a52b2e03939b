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
  
  private CommentDialogCallback(AccountPersonalPageActivity paramAccountPersonalPageActivity, boolean paramBoolean)
  {
    this.activity = paramAccountPersonalPageActivity;
    this.follow = paramBoolean;
  }
  
  public static CommentDialogFragment.ConfirmListener create(AccountPersonalPageActivity paramAccountPersonalPageActivity, boolean paramBoolean)
  {
    return new CommentDialogCallback(paramAccountPersonalPageActivity, paramBoolean);
  }
  
  @Override
  public void onConfirmed()
  {
    this.activity.unfollow(this.follow);
  }
}
