package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

/**
 * Confirm-button listener. It goes through the static entry point because onConfirmClick is
 * private.
 */
final class ConfirmClickListener
  implements View.OnClickListener
{
  private final UserExistDialogFragment dialog;
  
  private ConfirmClickListener(UserExistDialogFragment paramUserExistDialogFragment)
  {
    this.dialog = paramUserExistDialogFragment;
  }
  
  public static View.OnClickListener create(UserExistDialogFragment paramUserExistDialogFragment)
  {
    return new ConfirmClickListener(paramUserExistDialogFragment);
  }
  
  @Override
  public void onClick(View view)
  {
    UserExistDialogFragment.callOnConfirmClick(this.dialog, view);
  }
}
