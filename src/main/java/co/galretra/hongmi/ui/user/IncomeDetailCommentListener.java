/*
 * Confirm handler for a CommentDialogFragment: when the dialog reports confirmation, it calls
 * goToMasterAttestation on the UserIncomeDetailFragment it was created for. The constructor is
 * private, so create is the only way to build one.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class IncomeDetailCommentListener implements CommentDialogFragment.ConfirmListener {
    private final UserIncomeDetailFragment fragment;

    private IncomeDetailCommentListener(UserIncomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static CommentDialogFragment.ConfirmListener create(UserIncomeDetailFragment fragment) {
        return new IncomeDetailCommentListener(fragment);
    }

    @Override public void onConfirmed() {
        fragment.goToMasterAttestation();
    }
}
