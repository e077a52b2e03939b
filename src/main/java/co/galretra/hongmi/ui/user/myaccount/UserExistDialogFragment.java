/*
 * Title-less dialog built from one inflated layout with a cancel button and a confirm button.
 * Cancel only dismisses. Confirm first calls the login listener set by setCallback, then
 * dismisses.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginFragment;

public class UserExistDialogFragment
  extends DialogFragment
{
  private LoginFragment.Listener callback;
  private View contentView;
  
  final void onCancelClick(View view)
  {
    getDialog().dismiss();
  }
  
  public void bindClickListeners()
  {
    // Listeners attach only when the layout is first inflated; a reused view keeps the listeners
    // it already has.
    this.contentView.findViewById(R.id.dialog_version_cancel).setOnClickListener(DismissClickListener.create(this));
    this.contentView.findViewById(R.id.dialog_version_update).setOnClickListener(ConfirmClickListener.create(this));
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The view is inflated once and kept for later onCreateView calls. A reused view is detached
    // from its old parent first, because a view can have only one parent.
    if (this.contentView == null)
    {
      this.contentView = inflater.inflate(R.layout.user_exist_or_not_dialog, container);
      bindClickListeners();
    }
    else if (this.contentView.getParent() instanceof ViewGroup)
    {
      ((ViewGroup) this.contentView.getParent()).removeView(this.contentView);
    }
    return this.contentView;
  }
  
  private void onConfirmClick(View view)
  {
    // setCallback must run before the confirm button is clicked; a null callback here throws
    // before the dialog is dismissed.
    this.callback.onDone();
    getDialog().dismiss();
  }
  
  public void setCallback(LoginFragment.Listener callback)
  {
    this.callback = callback;
  }
  
  // Lets the confirm click listener reach the private handler.
  static void callOnConfirmClick(UserExistDialogFragment dialog, View view)
  {
    dialog.onConfirmClick(view);
  }
}
