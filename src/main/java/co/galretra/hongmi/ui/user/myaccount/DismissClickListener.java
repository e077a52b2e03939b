package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

/**
 * Cancel-button listener. It dismisses the dialog without calling the callback.
 */
final class DismissClickListener
  implements View.OnClickListener
{
  private final UserExistDialogFragment dialog;
  
  private DismissClickListener(UserExistDialogFragment paramUserExistDialogFragment)
  {
    this.dialog = paramUserExistDialogFragment;
  }
  
  public static View.OnClickListener create(UserExistDialogFragment paramUserExistDialogFragment)
  {
    return new DismissClickListener(paramUserExistDialogFragment);
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.onCancelClick(view);
  }
}
