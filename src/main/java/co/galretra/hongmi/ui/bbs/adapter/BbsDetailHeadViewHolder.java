/*
 * Renders the header of a post detail list: an optional circle banner, author info, title, rich
 * content, and praise and follow controls. It turns taps on these into callbacks. bind stores the
 * post and fills every view. The praise and follow handlers update the views at once and then
 * report to the presenter or the follow handler. Unfollowing waits for confirmation in a dialog
 * shown through the supplied FragmentManager. Every handler reads the stored post, so bind must
 * run before taps reach them.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import co.galretra.hongmi.utils.NetworkUtils;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

public class BbsDetailHeadViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Post2> {

    @BindView(R.id.circle)
    LinearLayout mCircle;
    @BindView(R.id.circle_icon)
    GlideImageView mCircleIcon;
    @BindView(R.id.circle_title)
    TextView mCircleTitle;
    @BindView(R.id.circle_count)
    TextView mCircleCount;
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
    @BindView(R.id.praise)
    TextView mPraise;
    @BindView(R.id.praise_text)
    TextView mPraiseText;
    @BindView(R.id.task_level)
    TaskLevelImageView mTaskLevel;
    /**
     * The last bound post; onPraise changes isPraise on this object in place, so rebinding the
     * same object keeps the praised state.
     */
    private Post2 detail;
    private AppState account;
    private OnPositionChangedListener followHandler;
    private OnScrollPositionListener presenter;
    /**
     * Fixed at construction; decides on every bind whether the circle banner shows.
     */
    private boolean showCircle;
    private FragmentManager fragmentManager;

    public BbsDetailHeadViewHolder(View itemView, AppState account, OnScrollPositionListener presenter, OnPositionChangedListener followHandler, FragmentManager fragmentManager, boolean showCircle) {
        super(itemView);
        this.followHandler = followHandler;
        this.account = account;
        this.fragmentManager = fragmentManager;
        this.presenter = presenter;
        this.showCircle = showCircle;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the list's width and
        // sizes its height to its content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }

    // Binds the post detail to the header views (bind hook of the base view holder).
    public void bind(Post2 detail) {
        this.detail = detail;
        if (showCircle) {
            mCircle.setVisibility(View.VISIBLE);
            mCircleIcon.setRadius(2);
            mCircleIcon.loadImage(detail.categoryIcon, R.color.placeholder_color);
            mCircleTitle.setText(detail.categoryName);
            // Appends the label meaning "hot posts" to the count string already formatted by the
            // server.
            mCircleCount.setText(detail.categoryPostNumStr + "条热帖");
        } else {
            mCircle.setVisibility(View.GONE);
        }

        // Any isMaster above 0 shows the badge at that level, and 0 or less hides it, the same
        // rule the comment rows use.
        mMasterLevel.setVisibility(detail.isMaster > 0 ? View.VISIBLE : View.GONE);
        mMasterLevel.setMasterLevel(detail.isMaster);
        mEdit.setVisibility(detail.isEditor > 0 ? View.VISIBLE : View.GONE);
        mEdit.setImageResource(R.drawable.icon_edit);

        mTaskLevel.setTaskLevel(detail.expLevel);
        mUserHead.setRadius(8);
        mUserHead.loadImage(detail.avatar, R.drawable.avatar);
        mUserName.setText(detail.nickname);
        mQuizTime.setText(detail.createTimeStr);
        mTitle.setText(detail.title);
        mRichText.setContent(detail.content, detail.images, detail.uris, detail.recBody);
        // isPraise 0 means not yet liked; any other value shows the liked background and the "已赞"
        // (liked) label.
        mPraise.setBackgroundResource(detail.isPraise == 0 ? R.drawable.bbs_un_praise_big : R.drawable.bbs_praise_big);
        mPraise.setText(detail.praiseNumStr);
        mPraiseText.setText(detail.isPraise == 0 ? "点赞" : "已赞");
        // Only isFollow equal to 1 counts as followed; onClick later reads the checked state set
        // here to decide between following and unfollowing.
        mFollow.setChecked(detail.isFollow == 1);
        mFollow.setText(detail.isFollow == 1 ? "已关注" : "关注");
        // The follow button hides on the author's own post; when logged out, its visibility is
        // left as it was.
        if (account.isLoggedIn()) {
            mFollow.setVisibility(account.getUser().id != detail.userId ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every tap is tracked before the login check. Only an unliked post changes: the flag becomes
     * 1, the views switch to the liked state, and the presenter gets postId with 1. Taps on an
     * already liked post change nothing.
     */
    @OnClick(R.id.praise)
    public void onPraise() {
        AnalyticsUtils.trackPaid(itemView.getContext(), "文章详情-点赞");
        if (account.isLoggedIn()) {
            if (detail.isPraise == 0) {
                detail.isPraise = 1;
                mPraise.setBackgroundResource(R.drawable.bbs_praise_big);
                mPraise.setText(detail.praiseNumStr);
                mPraiseText.setText("已赞");
                presenter.onScrollPosition(detail.postId, 1);
            }
        } else {
            LoginActivity.start(itemView.getContext());
        }
    }

    /**
     * When offline, only a long toast asking the user to check the connection appears. Otherwise
     * the checked state decides: checked opens the confirm dialog, while unchecked becomes checked
     * at once and reports 1 with the author's id. Any exception inside is caught and dropped, so a
     * tap can end with no visible effect.
     */
    @OnClick(R.id.follow)
    public void onClick() {
        try{
            if (!NetworkUtils.isNetworkAvailable(itemView.getContext())){
                Toast.makeText(itemView.getContext(),"请检查网络连接",Toast.LENGTH_LONG).show();
            }else {
                AnalyticsUtils.trackPaid(itemView.getContext(), "文章详情-关注");
                if (account.isLoggedIn()) {
                    if (mFollow.isChecked())
                        showUnfollowDialog();
                    else {
                        mFollow.setChecked(true);
                        mFollow.setText("已关注");
                        followHandler.onPositionChanged(1, detail.userId);
                    }
                } else {
                    LoginActivity.start(itemView.getContext());
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Opens the column list for the bound post's category id.
     */
    @OnClick(R.id.circle)
    public void circleListener() {
        ColumnModuleListActivity.start(itemView.getContext(), detail.categoryId);
    }

    /**
     * Only the confirm button triggers cancelFollow, so cancelling leaves the follow state as it
     * was; the dialog is shown with an empty tag.
     */
    public void showUnfollowDialog() {
        new CommentDialogFragment.Builder()
                .setContent(itemView.getContext().getString(R.string.follow_dialog_content))
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmListener(this::cancelFollow)
                .build()
                .show(fragmentManager, "");
    }

    /**
     * Counterpart of the follow branch in onClick: it restores the unfollowed view and reports 2
     * with the author's id.
     */
    final void cancelFollow() {
        mFollow.setChecked(false);
        mFollow.setText("关注");
        followHandler.onPositionChanged(2, detail.userId);
    }

    /**
     * The null check covers taps that arrive before the first bind, and any exception from the
     * launch is caught and dropped.
     */
    @OnClick({R.id.user_head, R.id.user_name})
    public void goAccountPersonal() {
        try{
            if (detail != null) {
                // Passes 4 as the tab to open, the same as the comment rows.
                AccountPersonalPageActivity.launch(itemView.getContext(), detail.userId, 4);
            }
        }catch (Exception e){
        }
    }
}
