/*
 * Routes the recycler adapter's item-click callback to a ColumnArticleCommentHolder. Each click
 * passes the view, the item as a CommentReply and its position to the holder's onReplyClick.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

import co.galretra.hongmi.entity.CommentReply;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class ColumnArticleCommentClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder;

    private ColumnArticleCommentClickListener(ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder) {
        this.holder = holder;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder) {
        return new ColumnArticleCommentClickListener(holder);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The cast throws ClassCastException if the clicked item is not a CommentReply.
        holder.onReplyClick(view, (CommentReply) item, position);
    }
}
