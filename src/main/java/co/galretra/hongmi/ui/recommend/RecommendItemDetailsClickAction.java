/*
 * Click listener for the recommendation list. Each click is forwarded to
 * RecommendItemFragment.onItemClick with the item cast to BetPostRecord, so the adapter must hold
 * only BetPostRecord items or a ClassCastException is thrown.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class RecommendItemDetailsClickAction implements BaseRecyclerAdapter.OnItemClickListener {
    private final RecommendItemFragment outer;
    
    private RecommendItemDetailsClickAction(RecommendItemFragment outer) {
        this.outer = outer;
    }
    
    public static BaseRecyclerAdapter.OnItemClickListener create(RecommendItemFragment outer) {
        return new RecommendItemDetailsClickAction(outer);
    }
    
    @Override
    public void onItemClick(View view, Object item, int position) {
        outer.onItemClick(view, (BetPostRecord) item, position);
    }
}
