/*
 * Turns a list of UserInfo entries into search result rows. Each row inflates item_search and gets
 * a SearchViewHolder. The holder's bind then fills the row with the entry at that row's adapter
 * position.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class SearchAdapter extends BaseRecyclerAdapter<UserInfo, SearchViewHolder> {
    public SearchAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_search;
    }

    @Override
    protected SearchViewHolder newViewHolder(View view, int viewType) {
        return new SearchViewHolder(view);
    }

    /**
     * The view type is the position itself. getLayoutId and newViewHolder both ignore viewType, so
     * every type yields the same row layout and holder class.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(SearchViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling) {
        // Entries from getData().get must be UserInfo. Any other type throws ClassCastException when the
        // row binds.
        holder.bind(getData().get(adapterPosition));
    }
}
