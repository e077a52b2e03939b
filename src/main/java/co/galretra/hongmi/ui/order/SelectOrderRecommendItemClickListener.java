/*
 * Routes row clicks from a BaseRecyclerAdapter to SelectOrderRecommendFragment.toggleItem, passing
 * the clicked view, the row's item and its position.
 */
package co.galretra.hongmi.ui.order;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class SelectOrderRecommendItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    private final SelectOrderRecommendFragment fragment;

    private SelectOrderRecommendItemClickListener(SelectOrderRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(SelectOrderRecommendFragment fragment) {
        return new SelectOrderRecommendItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object item, int pos) {
        // The item is cast to BetPostRecord, so an adapter holding other types throws
        // ClassCastException here.
        fragment.toggleItem(view, (BetPostRecord) item, pos);
    }
}
