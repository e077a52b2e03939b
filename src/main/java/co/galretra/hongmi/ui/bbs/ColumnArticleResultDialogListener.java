/*
 * Dismiss listener for a result dialog that calls ColumnArticleActivity's close method when the
 * dialog is dismissed; instances come only from create.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class ColumnArticleResultDialogListener implements ResultDialogFragment.OnResultDismissListener {
  private final ColumnArticleActivity activity;

  private ColumnArticleResultDialogListener(ColumnArticleActivity activity) {
    this.activity = activity;
  }

  public static ResultDialogFragment.OnResultDismissListener create(ColumnArticleActivity activity) {
    return new ColumnArticleResultDialogListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.close();
  }
}
