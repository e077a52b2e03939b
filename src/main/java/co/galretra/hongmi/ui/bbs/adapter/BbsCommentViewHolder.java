/*
 * Shows one forum comment row with its nested replies, a delete control and VIP styling, and
 * resets every varying view on each bind so recycled rows do not keep stale state. The constructor
 * installs a vertical reply list with one lazily created adapter. bindWithPosition records the
 * outer row index and then calls bind, which either fills the comment views or shows an empty
 * placeholder. postCommentEvent takes a reply and its adapter position, stamps the reply with a
 * summed view height and a 1-based row number, and posts it on RxBus under "comments_bbs". Delete
 * and avatar taps act on the comment bound most recently.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;
import com.hwangjr.rxbus.RxBus;

public class BbsCommentViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Comment> {

    @BindView(R.id.item_comment_avatar)
    GlideImageView mItemCommentAvatar;
    @BindView(R.id.item_comment_nickname)
    TextView mItemCommentNickname;
    @BindView(R.id.item_comment_date)
    TextView mItemCommentDate;
    @BindView(R.id.delete)
    ImageView mDelete;
    @BindView(R.id.item_comment_content)
    TextView mItemCommentContent;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.comment_view)
    LinearLayout mCommentView;
    @BindView(R.id.my_grade)
    MasterLevelImageView mMasterLevelImageView;
    @BindView(R.id.edit)
    GlideImageView mEdit;
    @BindView(R.id.task_level)
    TaskLevelImageView mLevel;
    @BindView(R.id.reply_recycle)
    RecyclerView mReplyRecycle;
    @BindView(R.id.rl_empty_view)
    RelativeLayout mRlEmptyView;
    @BindView(R.id.vip_icon)
    ImageView mVipIcon;
    /**
     * The last bound comment, which the click handlers read; it is null after binding a null
     * comment.
     */
    private Comment comment;
    /**
     * Row index in the outer list, set by bindWithPosition. It stays 0 if bind() is called directly.
     */
    private int position = 0;
    /**
     * Queried on every bind and every delete tap, so a login change takes effect at the next bind
     * or tap.
     */
    private AppState account;
    private BbsCommentReplyAdapter replyAdapter;
    /**
     * Receives only the comment id; the holder changes none of its own views when a delete is
     * requested.
     */
    private OnDeleteListener listener;


    public BbsCommentViewHolder(View itemView, AppState account, OnDeleteListener listener) {
        super(itemView);
        this.account = account;
        this.listener = listener;
        // LinearLayoutManager built from just a context lays replies out vertically.
        mReplyRecycle.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mReplyRecycle.setAdapter(getReplyAdapter());
    }

    /**
     * Use this instead of bind when the row index matters, because postCommentEvent derives
     * subIndex from it: position 2 gives subIndex 3.
     */
    public void bindWithPosition(Comment comment, int position) {
        this.position = position;
        bind(comment);
    }

    // Binds the comment to the views (bind hook of the base view holder).
    protected void bind(Comment comment) {
        this.comment = comment;
        // A null comment or a userId of 0 is treated as an empty slot, which hides the comment
        // views and shows the placeholder. The comment field is still updated first.
        if (comment != null && comment.userId != 0){
            mCommentView.setVisibility(View.VISIBLE);
            mRlEmptyView.setVisibility(View.GONE);
            mItemCommentAvatar.setRadius(8);
            mItemCommentAvatar.loadImage(comment.avatar, R.drawable.avatar);
            mItemCommentNickname.setText(comment.nickname);
            mItemCommentDate.setText(comment.createTimeStr);
            // isMaster serves as both flag and level: any value above 0 shows the badge at that
            // level, and 0 or less hides it.
            mMasterLevelImageView.setVisibility(comment.isMaster > 0 ? View.VISIBLE : View.GONE);
            mMasterLevelImageView.setMasterLevel(comment.isMaster);
            mEdit.setVisibility(comment.isEditor > 0 ? View.VISIBLE : View.GONE);
            mEdit.setImageResource(R.drawable.icon_edit);
            mLevel.setTaskLevel(comment.expLevel);
            // Delete shows only to a logged-in user whose id equals the comment's userId. Both
            // branches set the visibility, so a recycled row never keeps the previous row's icon.
            if (account.isLoggedIn()) {
                mDelete.setVisibility(account.getUser().id == comment.userId ? View.VISIBLE : View.GONE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
            mItemCommentContent.setText(comment.content);
            // Reply data is replaced on every bind, so a recycled row never shows another
            // comment's replies.
            getReplyAdapter().setData(comment.replyList);
        } else {
            mCommentView.setVisibility(View.GONE);
            mRlEmptyView.setVisibility(View.VISIBLE);
        }
        // The tier is read even for an empty slot; a null comment counts as 0, which hides the VIP
        // icon.
        int vipType = comment != null ? comment.vipType : 0;
        mVipIcon.setVisibility(vipType > 0 ? View.VISIBLE : View.GONE);
        // The nickname color is reset to the default before the tier checks, so a recycled row
        // drops the previous tier's color. Tiers 1, 2 and 3 each pick their own badge drawable and
        // color, and any other value keeps the default color.
        mItemCommentNickname.setTextColor(Color.parseColor("#0A1720"));
        if(vipType==1){
            mVipIcon.setImageResource(R.drawable.common_vip_lab);
            mItemCommentNickname.setTextColor(Color.parseColor("#FFC000"));
        }else if(vipType==2){
            mVipIcon.setImageResource(R.drawable.expert_vip_lab);
            mItemCommentNickname.setTextColor(Color.parseColor("#3BA0E4"));
        }else if(vipType==3){
            mVipIcon.setImageResource(R.drawable.super_vip_lab);
            mItemCommentNickname.setTextColor(Color.parseColor("#7D008C"));
        }
    }

    /**
     * Creates the adapter on first use and returns that same instance afterwards, so the
     * constructor and every bind share one adapter and one click listener.
     */
    private BbsCommentReplyAdapter getReplyAdapter() {
        if (replyAdapter == null) {
            replyAdapter = new BbsCommentReplyAdapter(mReplyRecycle);
            replyAdapter.setOnItemClickListener(BbsCommentClickListener.create(this));
        }
        return replyAdapter;
    }

    /**
     * Mutates the given reply before posting it. floor gets the summed height through
     * adapterPosition, and subIndex gets the 1-based outer row, so row 0 gives 1. Subscribers to
     * "comments_bbs" receive this same object.
     */
    final void postCommentEvent(View view, CommentReply comment, int adapterPosition) {
        comment.floor = measureHeightTo(adapterPosition);
        comment.subIndex = this.position + 1;
        RxBus.get().post("comments_bbs", comment);
    }

    // Sums the heights of the reply rows up to index, plus the content height when it spans several lines.
    public int measureHeightTo(int index) {
        // The loop includes index, so index 0 counts the first reply view. With children of 40 and
        // 60 px, index 1 and multi-line content 120 px tall, the result is 40 + 60 + 120 = 220.
        // getChildAt indexes the currently attached child views.
        int height = 0;
        for (int i = 0; i <= index; i++) {
            height += mReplyRecycle.getChildAt(i).getMeasuredHeight();
        }
        // Single-line content adds nothing to the total.
        if (mItemCommentContent.getLineCount() > 1) {
            height += mItemCommentContent.getMeasuredHeight();
        }
        return height;
    }

    /**
     * Logged-out users go to login instead; logged-in users trigger the listener with the last
     * bound comment's commentId.
     */
    @OnClick(R.id.delete)
    public void delete() {
        if (account.isLoggedIn()) {
            listener.onDelete(comment.commentId);
        } else {
            LoginActivity.start(itemView.getContext());
        }
    }

    @OnClick({R.id.item_comment_avatar})
    public void goAccountPsersonal() {
        // Opens the author's page for the last bound comment, passing 4 as the tab to open.
        AccountPersonalPageActivity.launch(itemView.getContext(), comment.userId, 4);
    }

    /**
     * Implemented by the owner of the list, which decides what a delete means.
     */
    public interface OnDeleteListener {
        void onDelete(int commentId);
    }
}
