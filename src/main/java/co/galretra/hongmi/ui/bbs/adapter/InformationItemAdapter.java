/*
 * Binds Post entries into information_item rows. Each InformationItemViewHolder is built with the
 * AppState and click listener passed to the constructor. The value from setSelectedPosition is
 * pushed to each holder as its header position just before bind.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class InformationItemAdapter extends BaseRecyclerAdapter {
    private AppState listener;
    private View.OnClickListener clickListener;
    /**
     * Stays 0 until setSelectedPosition is called.
     */
    private int selectedPosition;

    public InformationItemAdapter( RecyclerView recyclerView, AppState listener, View.OnClickListener clickListener )
    {
        super(recyclerView);
        this.listener = listener;
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutId( int viewType )
    {
        return R.layout.information_item;
    }

    protected InformationItemViewHolder createHolder( View view, int viewType ) {
        return new InformationItemViewHolder(view, listener, clickListener);
    }

    @Override
    protected int getViewType( int position ) {
        return position;
    }

    protected void bindItem( InformationItemViewHolder holder, int viewType, int position, boolean isSelected ) {
        // Set before bind, so the holder already has the current value while it binds.
        holder.setHeaderPosition(selectedPosition);
        Post post = (Post) getData().get(viewType);
        // viewType is the row's position, because getViewType returns the position.
        holder.bind(post, viewType);
    }

    @Override
    protected void bindItem( BaseViewHolder holder, int viewType, int position, boolean selected ) {
        bindItem((InformationItemViewHolder) holder, viewType, position, selected);
    }

    @Override
    protected BaseViewHolder newViewHolder( View view, int viewType)
    {
        return createHolder(view, viewType);
    }

    public void setSelectedPosition( int position ) {
        // Nothing is refreshed here; rows already on screen keep the old value until they are
        // bound again.
        this.selectedPosition = position;
    }
}
