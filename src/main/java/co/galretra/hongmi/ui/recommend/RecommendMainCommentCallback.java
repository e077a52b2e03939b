/*
 * Confirm listener for a CommentDialogFragment. Confirming the dialog calls
 * RecommendMainFragment.openMasterAttestation on the fragment captured by create.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class RecommendMainCommentCallback implements CommentDialogFragment.ConfirmListener {
    private final RecommendMainFragment outer;
    
    private RecommendMainCommentCallback(RecommendMainFragment outer) {
        this.outer = outer;
    }
    
    public static CommentDialogFragment.ConfirmListener create(RecommendMainFragment outer) {
        return new RecommendMainCommentCallback(outer);
    }
    
    @Override
    public void onConfirmed() {
        outer.openMasterAttestation();
    }
}
