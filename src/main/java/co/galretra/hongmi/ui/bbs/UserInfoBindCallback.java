/*
 * Confirm listener for CommentDialogFragment that, on confirmation, calls cancelSubscription on
 * the given AllColumnListFragmentSubscribeListener with the PostSummary, ImageView and TextView
 * captured by create. All four references are fixed when the listener is built, so confirming
 * always acts on the entry and views that were current when the dialog was set up.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class UserInfoBindCallback implements CommentDialogFragment.ConfirmListener {
  private final AllColumnListFragmentSubscribeListener holder;

  private final PostSummary entity;

  private final ImageView imageView;

  private final TextView textView;

  private UserInfoBindCallback(AllColumnListFragmentSubscribeListener holder, PostSummary entity,
      ImageView imageView, TextView textView) {
    this.holder = holder;

    this.entity = entity;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static CommentDialogFragment.ConfirmListener create(
      AllColumnListFragmentSubscribeListener holder, PostSummary entity, ImageView imageView,
      TextView textView) {
    return new UserInfoBindCallback(holder, entity, imageView, textView);
  }

  @Override
  public void onConfirmed() {
    holder.cancelSubscription(entity, imageView, textView);
  }
}
