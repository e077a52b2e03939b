/*
 * Routes the recycler adapter's item-click callback to a BbsCommentViewHolder. The create method
 * wraps one holder, and each click passes the view, the item and its position to that holder's
 * postCommentEvent.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

import co.galretra.hongmi.entity.CommentReply;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class BbsCommentClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final BbsCommentViewHolder holder;

    private BbsCommentClickListener(BbsCommentViewHolder holder) {
        this.holder = holder;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(BbsCommentViewHolder holder) {
        return new BbsCommentClickListener(holder);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The cast throws ClassCastException if the adapter's data holds anything other than
        // CommentReply.
        holder.postCommentEvent(view, (CommentReply) item, position);
    }
}
