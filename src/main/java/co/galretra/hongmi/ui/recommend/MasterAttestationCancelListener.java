/*
 * Closes MasterAttestationFourActivity when the CommentDialogFragment confirm action fires.
 * Instances come only from create(), because the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class MasterAttestationCancelListener implements CommentDialogFragment.ConfirmListener {
    private final MasterAttestationFourActivity activity;

    private MasterAttestationCancelListener(MasterAttestationFourActivity activity) {
        this.activity = activity;
    }

    public static CommentDialogFragment.ConfirmListener create(MasterAttestationFourActivity activity) {
        return new MasterAttestationCancelListener(activity);
    }

    @Override
    public void onConfirmed() {
        activity.close();
    }
}
