/*
 * Shows past search strings as a list. Each row inflates search_history_item and is held by a
 * SearchHistoryViewHolder. That holder's bind sets the string at the row's adapter position as the
 * row text.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<String, SearchHistoryViewHolder> {

    public SearchHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.search_history_item;
    }

    @Override
    protected SearchHistoryViewHolder newViewHolder(View view, int viewType) {
        return new SearchHistoryViewHolder(view);
    }

    /**
     * Returns the position as the view type. The layout and the holder ignore viewType, so all
     * rows are built the same way.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(SearchHistoryViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling) {
        // Entries from getData().get must be String. Any other type throws ClassCastException when the
        // row binds.
        holder.bind(getData().get(adapterPosition));
    }
}
