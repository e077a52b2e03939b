/*
 * Binds CountedLabel entries into share_item rows through the BaseRecyclerAdapter template. The
 * generic bindItem override casts the holder to ShareItemViewHolder, and the typed overload
 * fetches the label and calls bind.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CountedLabel;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public
class ShareItemAdapter extends BaseRecyclerAdapter {

    public ShareItemAdapter( RecyclerView recyclerView )
    {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId( int viewType )
    {
        return R.layout.share_item;
    }

    protected ShareItemViewHolder createHolder( View view, int viewType ) {
        return new ShareItemViewHolder(view);
    }

    @Override
    protected int getViewType( int position ) {
        // The position is returned as the view type, so viewType doubles as the data index in
        // bindItem.
        return position;
    }

    protected void bindItem( ShareItemViewHolder holder, int viewType, int position, boolean isSelected )
    {
        // For position 1, viewType is 1 and the label at index 1 is bound.
        CountedLabel share = (CountedLabel) getData().get(viewType);
        holder.bind(share);
    }

    @Override
    protected void bindItem( BaseViewHolder holder, int viewType, int position, boolean selected )
    {
        bindItem((ShareItemViewHolder) holder, viewType, position, selected);
    }

    @Override
    protected BaseViewHolder newViewHolder( View view, int viewType)
    {
        return createHolder(view, viewType);
    }

}
