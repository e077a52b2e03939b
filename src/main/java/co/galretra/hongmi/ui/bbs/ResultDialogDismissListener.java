/*
 * Dismiss callback for ResultDialogFragment that calls finishWithResult on the held
 * PublishedArticleActivity whenever onDismiss fires. It carries no other state and is built only
 * through its static create method.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class ResultDialogDismissListener implements ResultDialogFragment.OnResultDismissListener {
  private final PublishedArticleActivity activity;

  private ResultDialogDismissListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static ResultDialogFragment.OnResultDismissListener create(PublishedArticleActivity activity) {
    return new ResultDialogDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    this.activity.finishWithResult();
  }
}
