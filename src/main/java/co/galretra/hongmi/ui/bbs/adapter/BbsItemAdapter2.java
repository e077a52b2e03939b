package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

public
class BbsItemAdapter2 extends g {

    public BbsItemAdapter2( RecyclerView recyclerView )
    {
        super(recyclerView);
    }

    @Override
    protected int a( int viewType )
    {
        return R.layout.bbs_item;
    }

    /**
     * Every view type uses the same bbs_item layout.
     */
    protected BbsItemHolder createHolder( View view, int viewType ) {
        return new BbsItemHolder(view);
    }

    @Override
    protected int b( int position ) {
        return position;
    }

    /**
     * The post is looked up with viewType as the index. The list must hold only Post objects, or
     * the cast throws ClassCastException.
     */
    protected void bindItem( BbsItemHolder holder, int viewType, int position, boolean isSelected )
    {
        Post post = (Post) a().get(viewType);
        holder.bind(post);
    }

    @Override
    protected void a( i holder, int viewType, int position, boolean selected )
    {
        bindItem((BbsItemHolder) holder, viewType, position, selected);
    }

    @Override
    protected i b( View view, int viewType)
    {
        return createHolder(view, viewType);
    }

}
