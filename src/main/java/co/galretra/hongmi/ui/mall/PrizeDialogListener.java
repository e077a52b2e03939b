/*
 * Confirm callback for a CommentDialogFragment that calls PrizeFragment.openMall when the user
 * confirms. It keeps no state besides the fragment.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class PrizeDialogListener implements CommentDialogFragment.ConfirmListener {
  private final PrizeFragment fragment;

  private PrizeDialogListener(PrizeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirmed() {
    fragment.openMall();
  }

  public static CommentDialogFragment.ConfirmListener create(PrizeFragment fragment) {
    return new PrizeDialogListener(fragment);
  }
}
