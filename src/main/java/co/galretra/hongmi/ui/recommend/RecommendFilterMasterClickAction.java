/*
 * Click listener for the master-level dropdown list. Each item click is forwarded to
 * MasterDropdown.onMenuItemClick with the same view and position. The item is cast to
 * PullMenuItem, so an adapter holding any other type throws ClassCastException here.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class RecommendFilterMasterClickAction implements BaseRecyclerAdapter.OnItemClickListener {
    private final RecommendFilterFragment.MasterDropdown outer;
    
    private RecommendFilterMasterClickAction(RecommendFilterFragment.MasterDropdown outer) {
        this.outer = outer;
    }
    
    public static BaseRecyclerAdapter.OnItemClickListener create(RecommendFilterFragment.MasterDropdown outer) {
        return new RecommendFilterMasterClickAction(outer);
    }
    
    @Override
    public void onItemClick(View view, Object item, int position) {
        outer.onMenuItemClick(view, (PullMenuItem) item, position);
    }
}
