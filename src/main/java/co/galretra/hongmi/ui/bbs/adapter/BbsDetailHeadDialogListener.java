/*
 * Links a CommentDialogFragment confirmation to a BbsDetailHeadViewHolder. The create method wraps
 * the holder, and confirming the dialog calls that holder's cancelFollow.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class BbsDetailHeadDialogListener implements CommentDialogFragment.ConfirmListener {
    private final BbsDetailHeadViewHolder holder;

    private BbsDetailHeadDialogListener(BbsDetailHeadViewHolder holder) {
        this.holder = holder;
    }

    public static CommentDialogFragment.ConfirmListener create(BbsDetailHeadViewHolder holder) {
        return new BbsDetailHeadDialogListener(holder);
    }

    @Override
    public void onConfirmed() {
        holder.cancelFollow();
    }
}
