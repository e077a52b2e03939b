/*
 * Binds Post entries into bbs_item rows through the BaseRecyclerAdapter template, typed as Post
 * data with base holders. The generic bindItem override casts the holder to BbsItemHolder and
 * passes it to the typed overload, which fetches the post and calls bind.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public
class BbsItemAdapter2 extends BaseRecyclerAdapter<Post, BaseViewHolder> {

    public BbsItemAdapter2( RecyclerView recyclerView )
    {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId( int viewType )
    {
        return R.layout.bbs_item;
    }

    protected BbsItemHolder createHolder( View view, int viewType ) {
        return new BbsItemHolder(view);
    }

    @Override
    protected int getViewType( int position ) {
        // Returning the position as the view type gives each position its own type, which bindItem
        // relies on to index the data.
        return position;
    }

    protected void bindItem( BbsItemHolder holder, int viewType, int position, boolean isSelected )
    {
        // viewType equals the position here, so for position 2 the post at index 2 is bound.
        Post post = (Post) getData().get(viewType);
        holder.bind(post);
    }

    @Override
    protected void bindItem( BaseViewHolder holder, int viewType, int position, boolean selected )
    {
        bindItem((BbsItemHolder) holder, viewType, position, selected);
    }

    @Override
    protected BaseViewHolder newViewHolder( View view, int viewType)
    {
        return createHolder(view, viewType);
    }

}
