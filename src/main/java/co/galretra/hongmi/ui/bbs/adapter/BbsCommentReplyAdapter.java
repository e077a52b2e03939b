/*
 * Binds CommentReply entries into replay_item rows through the BaseRecyclerAdapter template. The
 * base class asks for a layout, a view type and a holder. The generic bindItem override casts the
 * holder and hands off to the typed overload, which reads the reply and calls the holder's bind.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommentReply;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public
class BbsCommentReplyAdapter extends BaseRecyclerAdapter {

    public BbsCommentReplyAdapter( RecyclerView recyclerView )
    {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId( int viewType )
    {
        return R.layout.replay_item;
    }

    protected BbsCommentReplyViewHolder createHolder( View view, int viewType ) {
        return new BbsCommentReplyViewHolder(view);
    }

    @Override
    protected int getViewType( int position ) {
        // The position itself is reported as the view type, so each position has its own type
        // number and bindItem can use viewType as a data index.
        return position;
    }

    protected void bindItem( BbsCommentReplyViewHolder holder, int viewType, int position, boolean isSelected )
    {
        // Indexing by viewType picks the right reply only because getViewType returns the
        // position. For position 4 the view type is 4, so entry 4 is bound.
        CommentReply entity = (CommentReply) getData().get(viewType);
        holder.bind(entity);
    }

    @Override
    protected void bindItem( BaseViewHolder holder, int viewType, int position, boolean selected )
    {
        bindItem((BbsCommentReplyViewHolder) holder, viewType, position, selected);
    }

    @Override
    protected BaseViewHolder newViewHolder( View view, int viewType)
    {
        return createHolder(view, viewType);
    }

}
