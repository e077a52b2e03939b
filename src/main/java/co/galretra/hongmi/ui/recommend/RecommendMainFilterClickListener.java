/*
 * Click listener that forwards every click to RecommendMainFragment.onSearchClick, passing the
 * clicked view along.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class RecommendMainFilterClickListener implements View.OnClickListener {
    private final RecommendMainFragment outer;
    
    private RecommendMainFilterClickListener(RecommendMainFragment outer) {
        this.outer = outer;
    }
    
    public static View.OnClickListener create(RecommendMainFragment outer) {
        return new RecommendMainFilterClickListener(outer);
    }
    
    @Override
    public void onClick(View v) {
        outer.onSearchClick(v);
    }
}
