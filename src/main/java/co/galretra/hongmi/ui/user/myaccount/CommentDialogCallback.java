/*
 * Confirm listener for the comment dialog. On confirmation it calls the activity's unfollow with
 * the flag captured when the listener was created.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentDialogCallback
  implements CommentDialogFragment.ConfirmListener
{
  private final AccountPersonalPageActivity activity;
  private final boolean unfollow;
  
  private CommentDialogCallback(AccountPersonalPageActivity activity, boolean unfollow)
  {
    this.activity = activity;
    this.unfollow = unfollow;
  }
  
  public static CommentDialogFragment.ConfirmListener create(AccountPersonalPageActivity activity, boolean unfollow)
  {
    return new CommentDialogCallback(activity, unfollow);
  }
  
  @Override
  public void onConfirmed()
  {
    this.activity.unfollow(this.unfollow);
  }
}
