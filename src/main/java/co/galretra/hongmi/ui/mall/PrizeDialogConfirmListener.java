/*
 * Carries a list position into a dialog's confirm callback. When the user confirms,
 * PrizeFragment.onBuyConfirm receives the position captured at creation.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class PrizeDialogConfirmListener implements CommentDialogFragment.ConfirmListener {
  private final PrizeFragment fragment;
  private final int position;

  private PrizeDialogConfirmListener(PrizeFragment fragment, int position) {
    this.fragment = fragment;
    // The position is fixed when create is called and does not follow later changes to the list.
    this.position = position;
  }

  @Override
  public void onConfirmed() {
    fragment.onBuyConfirm(position);
  }

  public static CommentDialogFragment.ConfirmListener create(PrizeFragment fragment, int position) {
    return new PrizeDialogConfirmListener(fragment, position);
  }
}
