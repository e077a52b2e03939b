/*
 * Shows the head of a post detail and handles taps on it: an optional circle card, the author row
 * with badges, the title, the rich-text body and a follow toggle. The constructor stores the
 * session, the follow listener, the fragment manager and the showCircle flag. bind(Post2) fills
 * the views and keeps the item, which the click handlers then read. Following happens at once from
 * onClick, while unfollowing goes through a confirmation dialog to cancelFollow. Both paths keep
 * the button's checked state, its label and item.isFollow in step, and report the change to
 * followPresenter.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.ColumnModuleListActivity;
import co.galretra.hongmi.ui.bbs.OnScrollPositionListener;
import co.galretra.hongmi.ui.bbs.richedit.RichTextView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

public class BbsDetailNewHeadViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Post2> {

    @BindView(R.id.user_head)
    GlideImageView mUserHead;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.level)
    MasterLevelImageView mMasterLevel;
    @BindView(R.id.edit)
    GlideImageView mEdit;
    @BindView(R.id.quiz_time)
    TextView mQuizTime;
    @BindView(R.id.follow)
    CheckedTextView mFollow;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rich_text)
    RichTextView mRichText;
    @BindView(R.id.task_level)
    TaskLevelImageView mTaskLevel;
    @BindView(R.id.circle)
    LinearLayout mCircle;
    @BindView(R.id.circle_icon)
    GlideImageView mCircleIcon;
    @BindView(R.id.circle_title)
    TextView mCircleTitle;
    @BindView(R.id.circle_count)
    TextView mCircleCount;

    /**
     * Gets 1 when a follow is made and 2 when one is cancelled, each time with the author's
     * userId.
     */
    private OnPositionChangedListener followPresenter;

    /**
     * Decides login state in bind and onClick, and supplies the current user's id so the follow
     * button can be hidden on the user's own post.
     */
    private AppState session;

    private Post2 item;

    /**
     * Used only to show the unfollow confirmation dialog.
     */
    private FragmentManager fragmentManager;

    private OnScrollPositionListener callback;

    /**
     * Fixed for the life of the holder; it chooses whether bind fills the circle card or hides it.
     */
    private boolean showCircle;

    public BbsDetailNewHeadViewHolder(View itemView, AppState session, OnScrollPositionListener callback, OnPositionChangedListener followPresenter,
                                      FragmentManager fragmentManager, boolean showCircle) {
        super(itemView);

        this.followPresenter = followPresenter;
        this.session = session;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        this.showCircle = showCircle;
        // full width, height wraps the content
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }

    /**
     * Stores item for the click handlers. Follow state comes from item.isFollow here, and taps
     * update both the button and item, so rebinding the same item keeps the tapped follow state.
     */
    public void bind(Post2 item) {
        this.item = item;
        if (showCircle) {
            mCircle.setVisibility(View.VISIBLE);
            mCircleIcon.setRadius(2);
            mCircleIcon.load(item.categoryIcon, R.color.placeholder_color);
            mCircleTitle.setText(item.categoryName);
            // The count is followed by a fixed suffix: for example, a categoryPostNumStr of "120"
            // shows as 120 with the hot-post words after it.
            mCircleCount.setText(item.categoryPostNumStr + "条热帖");
        } else {
            mCircle.setVisibility(View.GONE);
        }
        // isMaster does two jobs: any value above 0 shows the badge, and the same value sets the
        // level that is drawn.
        mMasterLevel.setVisibility(item.isMaster > 0 ? View.VISIBLE : View.GONE);
        mMasterLevel.setMasterLevel(item.isMaster);
        mEdit.setVisibility(item.isEditor > 0 ? View.VISIBLE : View.GONE);
        mEdit.setImageResource(R.drawable.icon_edit);
        mTaskLevel.setTaskLevel(item.expLevel);
        mUserHead.setRadius(8);
        mUserHead.load(item.avatar, R.color.placeholder_color);
        mUserName.setText(item.nickname);

        mQuizTime.setText(item.createTimeStr);
        mTitle.setText(item.title);

        mRichText.setContent(item.content, item.images, item.uris, item.recBody);
        mFollow.setChecked(item.isFollow == 1);
        mFollow.setText(item.isFollow == 1 ? "已关注" : "关注");
        // Visibility changes only for a logged-in user, and the button is hidden when that user
        // wrote the post. When logged out, the button keeps whatever visibility it already had.
        if (session.isLoggedIn()) {
            mFollow.setVisibility(session.getUser().id != item.userId ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.follow)
    public void onClick() {

        // The analytics event is sent on every tap, before the login check, so taps from
        // logged-out users are counted too.
        try {
            AnalyticsUtils.trackPaid(itemView.getContext(), "文章详情-关注");
            if (session.isLoggedIn()) {
                // The checked state is what decides here: checked means already following, so the
                // tap asks to unfollow; unchecked follows at once with no confirmation.
                if (mFollow.isChecked()) {
                    showFollowDialog();
                } else {
                    mFollow.setChecked(true);
                    mFollow.setText("已关注");
                    item.isFollow = 1;
                    followPresenter.onPositionChanged(1, item.userId);
                }
            } else {
                // When logged out nothing changes on screen or in item; the login screen opens
                // instead.
                LoginActivity.start(itemView.getContext());
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.circle)
    public void circleListener() {
        // Opens the list for the bound item's categoryId; the circle card that leads here is
        // visible only when showCircle is true.
        ColumnModuleListActivity.start(itemView.getContext(),item.categoryId);
    }

    public void showFollowDialog() {
        // Only the confirm button reaches cancelFollow; cancelling leaves the button checked and
        // item.isFollow at 1.
        new CommentDialogFragment.Builder()
                .setContent(itemView.getContext().getString(R.string.follow_dialog_content))
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmListener(() -> cancelFollow())
                .build()
                .show(fragmentManager, "");
    }

    final void cancelFollow() {
        // The reverse of the follow branch in onClick: it unchecks the button, restores the plain
        // label, sets isFollow to 0, and then reports code 2.
        mFollow.setChecked(false);
        mFollow.setText("关注");
        item.isFollow = 0;
        followPresenter.onPositionChanged(2, item.userId);
    }

    @OnClick({R.id.user_head, R.id.user_name})
    public void goAccountPersonal() {

        // item is null until the first bind, so a tap before that does nothing. 4 is passed as the
        // tab to open.
        try {
            if (item != null)
                AccountPersonalPageActivity.launch(itemView.getContext(), item.userId, 4);
        } catch (Exception e) {

        }
    }
}
