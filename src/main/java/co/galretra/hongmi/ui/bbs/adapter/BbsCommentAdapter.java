/*
 * Adapts a list of Comment objects for a RecyclerView, one bbs_item_comment row per entry. The
 * base adapter's bindItem and newViewHolder hooks forward to the typed createHolder and
 * bindHolder. Each holder receives the adapter's AppState and delete listener and is bound with
 * its comment and position.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;

public class BbsCommentAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter {
    private AppState prefs;
    private BbsCommentViewHolder.OnDeleteListener listener;

    @Override
    protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int viewType, int position, boolean selected) {
        bindHolder((BbsCommentViewHolder) holder, viewType, position, selected);
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    public BbsCommentAdapter(RecyclerView recyclerView, AppState prefs, BbsCommentViewHolder.OnDeleteListener listener) {
        super(recyclerView);
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.bbs_item_comment;
    }

    /**
     * Every holder gets the same prefs and listener objects that were passed to the constructor.
     */
    protected BbsCommentViewHolder createHolder(View itemView, int viewType) {
        return new BbsCommentViewHolder(itemView, prefs, listener);
    }

    @Override
    protected int getViewType(int viewType) {
        return viewType;
    }

    protected void bindHolder(BbsCommentViewHolder holder, int viewType, int position, boolean selected) {
        // The cast assumes getData() holds a Comment at every position; any other element type
        // throws ClassCastException here.
        holder.bindWithPosition((Comment) getData().get(position), position);
    }
}
