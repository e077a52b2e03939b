package co.galretra.hongmi.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Adapter for user search results. Every position uses the item_search layout, and each row binds
 * the entry at its own index.
 */
public class SearchAdapter extends g {
    public SearchAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType) {
        return R.layout.item_search;
    }

    @Override
    protected SearchViewHolder b(View view, int viewType) {
        return new SearchViewHolder(view);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    @Override
    protected void a(i holder, int position, int viewType, boolean isSelected) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        // Entries from a().get must be UserInfo. Any other type throws ClassCastException when the
        // row binds.
        searchViewHolder.a((UserInfo) a().get(position));
    }
}
