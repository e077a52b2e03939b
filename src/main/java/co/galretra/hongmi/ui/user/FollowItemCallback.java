/*
 * Handles the follow button on each row of the follow list. A row with status 2 is followed at
 * once. Any other status first shows a confirm dialog, whose confirm path returns through
 * FollowDialogConfirmListener to onUnfollowConfirmed. Both paths send the new status through the
 * fragment's presenter and change the UserInfo and button in place.
 */
package co.galretra.hongmi.ui.user;

import android.widget.Button;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.user.adapter.MyFollowAdapter;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

class FollowItemCallback implements MyFollowAdapter.OnFollowClickListener {

    final FollowListFragment fragment;

    FollowItemCallback(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFollowClick(UserInfo item, Button btn) {
        // Status 2 is the not-followed state here, so a tap sends 1 and switches the row to the
        // followed look without asking.
        if (item.followStatus == 2) {
            fragment.presenter.sendRequest(item.id, 1);
            item.followStatus = 1;
            btn.setBackgroundResource(R.drawable.button_already_follow_selector);
            btn.setText("    已关注");
        } else {
            CommentDialogFragment dialog = new CommentDialogFragment.Builder()
                    .setContent("你是否取消对" + item.nickName + "的关注")
                    .setCancelText("取消").setConfirmText("确定")
                    .setConfirmListener(FollowDialogConfirmListener.create(FollowItemCallback.this, item, btn))
                    .build();
            dialog.show(fragment.getFragmentManager(), getClass().getSimpleName());
        }
        // This runs after both branches, so on the dialog branch the list is refreshed before the
        // user has answered the dialog.
        fragment.adapter.notifyDataSetChanged();
    }

    final void onUnfollowConfirmed(UserInfo item, Button btn) {
        // The status is checked again so that a confirm on a row that is no longer at status 1
        // sends no request.
        if (item.followStatus == 1) {
            fragment.presenter.sendRequest(item.id, 2);
            item.followStatus = 2;
            btn.setBackgroundResource(R.drawable.button_follow_selector);
            btn.setText("    关注");
        }
    }
}
