/*
 * Bridges the confirm button of a CommentDialogFragment back to FollowItemCallback. It keeps the
 * user and that user's row button from when the dialog was built. On confirm it hands both to
 * onUnfollowConfirmed, so the unfollow only happens once the user agrees.
 */
package co.galretra.hongmi.ui.user;

import android.widget.Button;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class FollowDialogConfirmListener implements CommentDialogFragment.ConfirmListener {

    private final FollowItemCallback callback;

    private final UserInfo item;

    private final android.widget.Button button;

    private FollowDialogConfirmListener(FollowItemCallback callback, UserInfo item, Button btn) {
        this.callback = callback;
        this.item = item;
        this.button = btn;
    }

    public static CommentDialogFragment.ConfirmListener create(FollowItemCallback callback, UserInfo item, Button btn) {
        return new FollowDialogConfirmListener(callback, item, btn);
    }

    @Override
    public void onConfirmed() {
        callback.onUnfollowConfirmed(item, button);
    }
}
