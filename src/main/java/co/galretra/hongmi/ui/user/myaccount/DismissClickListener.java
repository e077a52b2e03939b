/*
 * Click listener for the dialog's cancel button. onCancelClick only dismisses the dialog and never
 * calls the login callback.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  private final UserExistDialogFragment dialog;
  
  private DismissClickListener(UserExistDialogFragment dialog)
  {
    this.dialog = dialog;
  }
  
  public static View.OnClickListener create(UserExistDialogFragment dialog)
  {
    return new DismissClickListener(dialog);
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.onCancelClick(view);
  }
}
