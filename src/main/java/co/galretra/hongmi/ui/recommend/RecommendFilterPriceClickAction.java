/*
 * Click listener for the price-interval dropdown list. Each item click is forwarded to
 * PriceDropdown.onMenuItemClick with the same view and position. The item is cast to PullMenuItem,
 * so any other item type in the adapter throws ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class RecommendFilterPriceClickAction implements BaseRecyclerAdapter.OnItemClickListener {
    private final RecommendFilterFragment.PriceDropdown outer;
    
    private RecommendFilterPriceClickAction(RecommendFilterFragment.PriceDropdown outer) {
        this.outer = outer;
    }
    
    public static BaseRecyclerAdapter.OnItemClickListener create(RecommendFilterFragment.PriceDropdown outer) {
        return new RecommendFilterPriceClickAction(outer);
    }
    
    @Override
    public void onItemClick(View view, Object item, int position) {
        outer.onMenuItemClick(view, (PullMenuItem) item, position);
    }
}
