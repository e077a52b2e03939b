/*
 * Calls BbsDetailActivity.showDeleteSuccess when a ResultDialogFragment is dismissed, passing the
 * flag given to create. The flag is final, so every dismissal seen by one instance passes the same
 * value.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class BbsDetailResultConfirmListener implements ResultDialogFragment.OnResultDismissListener {
    private final BbsDetailActivity activity;
    private final boolean flag;

    private BbsDetailResultConfirmListener(BbsDetailActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static ResultDialogFragment.OnResultDismissListener create(BbsDetailActivity activity, boolean flag) {
        return new BbsDetailResultConfirmListener(activity, flag);
    }

    @Override public void onDismiss() {
        activity.showDeleteSuccess(flag);
    }
}
