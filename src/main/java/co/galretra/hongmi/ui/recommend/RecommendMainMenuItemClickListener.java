/*
 * Toolbar menu listener that passes each clicked MenuItem to
 * RecommendMainFragment.onMenuItemSelected and returns its result, which tells the toolbar whether
 * the click was handled.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class RecommendMainMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final RecommendMainFragment outer;
    
    private RecommendMainMenuItemClickListener(RecommendMainFragment outer) {
        this.outer = outer;
    }
    
    public static Toolbar.OnMenuItemClickListener create(RecommendMainFragment outer) {
        return new RecommendMainMenuItemClickListener(outer);
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return outer.onMenuItemSelected(menuItem);
    }
}
