/*
 * Captures a list when created and passes that same list to
 * MasterAttestationFourActivity.runSaveTask when the CommentDialogFragment confirm fires.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.List;

final class MasterAttestationConfirmListener implements CommentDialogFragment.ConfirmListener {
    private final MasterAttestationFourActivity activity;
    /**
     * Stored by reference and not copied, so changes made to the list before confirmation are what
     * runSaveTask receives.
     */
    private final List list;

    private MasterAttestationConfirmListener(MasterAttestationFourActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static CommentDialogFragment.ConfirmListener create(MasterAttestationFourActivity activity, List list) {
        return new MasterAttestationConfirmListener(activity, list);
    }

    @Override
    public void onConfirmed() {
        activity.runSaveTask(list);
    }
}
