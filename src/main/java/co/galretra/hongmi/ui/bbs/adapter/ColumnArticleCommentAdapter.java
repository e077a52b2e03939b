/*
 * Shows an article's comments in a RecyclerView, where each comment row holds its own nested
 * RecyclerView of replies. The outer adapter casts each holder to ColumnArticleCommentHolder and
 * binds the Comment at dataIndex. Each holder builds one ColumnArticleReplyAdapter, which renders
 * CommentReply items through ColumnArticleCommentReplyViewHolder. Reply taps and delete taps both
 * go to the single CommentActionListener set on the outer adapter, with an action code to tell
 * them apart, while avatar taps open the author's personal page. setCommentListener must be called
 * before any row is tapped, because the holders call the listener directly.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class ColumnArticleCommentAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter {

    /**
     * The type is just the position, and getLayoutId ignores it, so every row inflates
     * column_item_comment.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.column_item_comment;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View view, int viewType) {
        return createCommentHolder(view, viewType);
    }

    @Override
    protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int position, int dataIndex, boolean payload) {
        bindCommentHolder((ColumnArticleCommentHolder) holder, position, dataIndex, payload);
    }

    @Override
    public void setOnItemClickListener(com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        super.setOnItemClickListener(itemClickListener);
        this.itemListener = itemClickListener;
    }

    /**
     * Reply taps pass the CommentReply, its index in the nested list and action 1. Delete taps
     * pass the Comment, replyPosition 0 and action 2.
     */
    public interface CommentActionListener {
        /**
         * 评论操作监听
         *
         * @param view            点击的view
         * @param data            数据源
         * @param replyPosition   回复位置
         * @param commentPosition 评论位置
         * @param action          操作类型（1 回复，2 删除）
         */
        void onCommentAction(View view, Object data, int replyPosition, int commentPosition, int action);
    }

    /**
     * Trimmed and compared with each comment's nickname to decide whether the delete icon shows;
     * it must be non-null because bind trims it.
     */
    private String currentUserName;
    private CommentActionListener commentListener;
    private com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<Comment> itemListener;

    public void setCommentListener(CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    public ColumnArticleCommentAdapter(RecyclerView recyclerView, String currentUserName) {
        super(recyclerView);
        this.currentUserName = currentUserName;
    }

    protected ColumnArticleCommentHolder createCommentHolder(View view, int viewType) {
        return new ColumnArticleCommentHolder(view);
    }

    /**
     * The position is stored on the holder before bind so that later reply and delete callbacks
     * report it; the Comment itself is read at dataIndex.
     */
    protected void bindCommentHolder(ColumnArticleCommentHolder holder, int position, int dataIndex, boolean payload) {
        holder.setPosition(position);
        holder.bind((Comment) getData().get(dataIndex));
    }

    public class ColumnArticleCommentHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Comment> {

        @BindView(R.id.item_comment_avatar)
        GlideImageView mItemCommentAvatar;

        @BindView(R.id.item_comment_nickname)
        TextView mItemCommentNickname;
        @BindView(R.id.delete)
        ImageView mDelete;
        @BindView(R.id.item_comment_date)
        TextView mItemCommentDate;
        @BindView(R.id.item_comment_content)
        TextView mItemCommentContent;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.comment_view)
        LinearLayout mCommentView;
        @BindView(R.id.reply_recycle)
        RecyclerView mReplyRecycle;
        @BindView(R.id.rl_empty_view)
        RelativeLayout mRlEmptyView;
        @BindView(R.id.level)
        MasterLevelImageView mMasterLv;
        @BindView(R.id.edit)
        ImageView mEdiMan;
        @BindView(R.id.task_level)
        TaskLevelImageView mLevel;
        @BindView(R.id.vip_icon)
        ImageView mVipIcon;

        private Comment comment;
        private int position;
        private ColumnArticleReplyAdapter replyAdapter;

        public void setPosition(int position) {
            this.position = position;
        }

        public ColumnArticleCommentHolder(View itemView) {
            super(itemView);
            // The nested list is set up once per holder, not in bind, so a recycled holder keeps
            // its layout manager and reply adapter and only gets new data.
            mReplyRecycle.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mReplyRecycle.setAdapter(getReplyAdapter());
        }

        protected void bind(Comment data) {
            this.comment = data;
            // A comment with userId 0 is treated as empty: the comment body is hidden and the
            // empty view is shown instead.
            if (data != null && data.userId != 0) {
                mCommentView.setVisibility(View.VISIBLE);
                mRlEmptyView.setVisibility(View.GONE);
                this.mItemCommentAvatar.setRadius(8);
                this.mItemCommentAvatar.loadImage(data.avatar, R.drawable.avatar);
                this.mItemCommentNickname.setText(data.nickname);
                this.mItemCommentDate.setText(data.createTimeStr);
                this.mItemCommentContent.setText(data.content);
                getReplyAdapter().setData(data.replyList);
            } else {
                mCommentView.setVisibility(View.GONE);
                mRlEmptyView.setVisibility(View.VISIBLE);
                // Only a null comment stops here; a non-null comment with userId 0 still goes on
                // to the delete icon and badge updates below.
                if (data == null) {
                    return;
                }
            }
            // Delete is offered by matching display names, not user ids, with surrounding
            // whitespace ignored on both sides; for example, a current name of "abc " matches a
            // nickname of " abc".
            if (currentUserName.trim().equals(comment.nickname.trim())) {
                this.mDelete.setVisibility(View.VISIBLE);
            } else {
                this.mDelete.setVisibility(View.GONE);
            }
            // isMaster serves as both flag and level: any positive value shows the badge, and the
            // same value is passed on as the level.
            this.mMasterLv.setVisibility(data.isMaster > 0 ? View.VISIBLE : View.GONE);
            this.mMasterLv.setMasterLevel(data.isMaster);
            this.mLevel.setTaskLevel(data.expLevel);
            this.mEdiMan.setVisibility(data.isEditor == 0 ? View.GONE : View.VISIBLE);
            this.mEdiMan.setImageResource(R.drawable.icon_edit);
            this.mVipIcon.setVisibility(data.vipType <= 0 ? View.GONE : View.VISIBLE);
            // The default color is set first because holders are recycled; without it, a row with
            // vipType 0 could keep the color of a VIP row it showed before.
            this.mItemCommentNickname.setTextColor(Color.parseColor("#0A1720"));
            if (data.vipType == 1) {
                this.mVipIcon.setImageResource(R.drawable.common_vip_lab);
                this.mItemCommentNickname.setTextColor(Color.parseColor("#FFC000"));
            } else if (data.vipType == 2) {
                this.mVipIcon.setImageResource(R.drawable.expert_vip_lab);
                this.mItemCommentNickname.setTextColor(Color.parseColor("#3BA0E4"));
            } else if (data.vipType == 3) {
                this.mVipIcon.setImageResource(R.drawable.super_vip_lab);
                this.mItemCommentNickname.setTextColor(Color.parseColor("#7D008C"));
            }
        }

        /**
         * Created on first call from the constructor, so every later bind reuses the same
         * instance; its item clicks are forwarded to onReplyClick.
         */
        private ColumnArticleReplyAdapter getReplyAdapter() {
            if (replyAdapter == null) {
                replyAdapter = new ColumnArticleReplyAdapter(this.mReplyRecycle);
                replyAdapter.setOnItemClickListener((view, data, replyPosition) -> onReplyClick(view, (CommentReply) data, replyPosition));
            }
            return replyAdapter;
        }

        final void onReplyClick(View view, CommentReply data, int replyPosition) {
            // Pairs the tapped reply's index in the nested list with this holder's stored comment
            // position.
            commentListener.onCommentAction(view, data, replyPosition, this.position, 1);
        }

        @OnClick(R.id.delete)
        public void delete() {
            // Sends the comment from the most recent bind, with replyPosition 0 because the whole
            // comment is the target.
            commentListener.onCommentAction(mDelete, comment, 0, position, 2);
        }

        @OnClick(R.id.item_comment_avatar)
        public void startAccountPersonalPageActivity() {
            AccountPersonalPageActivity.launch(itemView.getContext(), comment.userId, 4);
        }

    }

    /**
     * An inner class, so each reply adapter belongs to an outer adapter instance; every reply row
     * inflates replay_item.
     */
    public class ColumnArticleReplyAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter {

        @Override
        protected int getViewType(int position) {
            return position;
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.replay_item;
        }

        @Override
        protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View view, int viewType) {
            return createReplyHolder(view, viewType);
        }

        @Override
        protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int position, int dataIndex, boolean payload) {
            bindReplyHolder((ColumnArticleCommentReplyViewHolder) holder, position, dataIndex, payload);
        }

        public ColumnArticleReplyAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        protected ColumnArticleCommentAdapter.ColumnArticleCommentReplyViewHolder createReplyHolder(View view, int viewType) {
            return new ColumnArticleCommentAdapter.ColumnArticleCommentReplyViewHolder(view);
        }

        protected void bindReplyHolder(ColumnArticleCommentAdapter.ColumnArticleCommentReplyViewHolder holder, int position, int dataIndex, boolean payload) {
            holder.bindReply((CommentReply) getData().get(position));
        }

    }

    public class ColumnArticleCommentReplyViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<CommentReply> {

        @BindView(R.id.reply_item_text)
        TextView mReplyText;

        public ColumnArticleCommentReplyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each field goes through String.valueOf, so a null value shows as the text "null", and is
         * then HTML-escaped so characters like < or & appear literally instead of being read as
         * markup when Html.fromHtml renders the format_bbs_comment template.
         */
        protected void bindReply(CommentReply data) {
            mReplyText.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_bbs_comment,
                    TextUtils.htmlEncode(String.valueOf(data.fromNickname)),
                    TextUtils.htmlEncode(String.valueOf(data.toNickname)),
                    TextUtils.htmlEncode(String.valueOf(data.content)))));
        }
    }
}
