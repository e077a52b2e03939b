/*
 * Callback that hands the list chosen in a MatchFilterDialog straight to
 * RecommendItemFragment.submitList. The list is raw-typed, so no element type is checked on the
 * way through.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;

final class RecommendItemFilterCallback implements MatchFilterDialog.Callback {
    private final RecommendItemFragment outer;
    
    private RecommendItemFilterCallback(RecommendItemFragment outer) {
        this.outer = outer;
    }
    
    public static MatchFilterDialog.Callback create(RecommendItemFragment outer) {
        return new RecommendItemFilterCallback(outer);
    }
    
    @Override
    public void onSelected(ArrayList list) {
        outer.submitList(list);
    }
}
