/*
 * Links a CommentDialogFragment confirmation to a BbsDetailNewHeadViewHolder. The create method
 * wraps the holder, and confirming the dialog runs that holder's cancelFollow.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class BbsDetailNewHeadDialogListener implements CommentDialogFragment.ConfirmListener {
    private final BbsDetailNewHeadViewHolder holder;

    private BbsDetailNewHeadDialogListener(BbsDetailNewHeadViewHolder holder) {
        this.holder = holder;
    }

    public static CommentDialogFragment.ConfirmListener create(BbsDetailNewHeadViewHolder holder) {
        return new BbsDetailNewHeadDialogListener(holder);
    }

    @Override
    public void onConfirmed() {
        holder.cancelFollow();
    }
}
