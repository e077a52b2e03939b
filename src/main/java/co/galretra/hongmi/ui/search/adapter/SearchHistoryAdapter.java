package co.galretra.hongmi.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Adapter for search-history rows. Every position uses the search_history_item layout and binds
 * the entry at its own index.
 */
public class SearchHistoryAdapter extends g {

    public SearchHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType) {
        return R.layout.search_history_item;
    }

    @Override
    protected SearchHistoryViewHolder b(View view, int viewType) {
        return new SearchHistoryViewHolder(view);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    @Override
    protected void a(i holder, int position, int viewType, boolean isSelected) {
        SearchHistoryViewHolder historyViewHolder = (SearchHistoryViewHolder) holder;
        // Entries from a().get must be String. Any other type throws ClassCastException when the
        // row binds.
        historyViewHolder.a((String) a().get(position));
    }
}
