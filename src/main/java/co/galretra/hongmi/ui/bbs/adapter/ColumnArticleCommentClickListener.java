package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

import co.galretra.hongmi.entity.CommentReply;

import com.hwangjr.a.a.recycler.g;

/**
 * Passes reply clicks on to the column article comment holder. The clicked object must be a
 * CommentReply, or the cast throws.
 */
final class ColumnArticleCommentClickListener implements g.a_2 {
    private final ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder;

    private ColumnArticleCommentClickListener(ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder) {
        this.holder = holder;
    }

    public static g.a_2 create(ColumnArticleCommentAdapter.ColumnArticleCommentHolder holder) {
        return new ColumnArticleCommentClickListener(holder);
    }

    @Override
    public void a(View view, Object o, int position) {
        holder.onReplyClick(view, (CommentReply) o, position);
    }
}
