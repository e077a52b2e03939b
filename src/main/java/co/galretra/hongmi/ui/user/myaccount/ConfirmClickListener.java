/*
 * Click listener that forwards the confirm button click through the static callOnConfirmClick
 * bridge, because the dialog's confirm handler is private.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

final class ConfirmClickListener
  implements View.OnClickListener
{
  private final UserExistDialogFragment dialog;
  
  private ConfirmClickListener(UserExistDialogFragment dialog)
  {
    this.dialog = dialog;
  }
  
  public static View.OnClickListener create(UserExistDialogFragment dialog)
  {
    return new ConfirmClickListener(dialog);
  }
  
  @Override
  public void onClick(View view)
  {
    UserExistDialogFragment.callOnConfirmClick(this.dialog, view);
  }
}
