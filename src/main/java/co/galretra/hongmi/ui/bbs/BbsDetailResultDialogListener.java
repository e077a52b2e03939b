/*
 * Calls BbsDetailActivity.exitAfterDelete when a ResultDialogFragment is dismissed. It takes no
 * flag, unlike the dismiss listener that calls showDeleteSuccess.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class BbsDetailResultDialogListener implements ResultDialogFragment.OnResultDismissListener {
    private final BbsDetailActivity activity;

    private BbsDetailResultDialogListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static ResultDialogFragment.OnResultDismissListener create(BbsDetailActivity activity) {
        return new BbsDetailResultDialogListener(activity);
    }

    @Override public void onDismiss() {
        activity.exitAfterDelete();
    }
}
