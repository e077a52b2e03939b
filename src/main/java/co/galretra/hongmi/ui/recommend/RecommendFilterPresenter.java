/*
 * Presenter behind the recommendation filter fragment. It reads the lottery id from the bundle
 * given to saveState and tells the view to show the matching ball fragment. It builds the
 * master-level and price-interval dropdown items lazily from string and int resources and caches
 * them. It routes the ranking click with the stored lottery id, and the filter click to a follow
 * toggle or to login depending on AppState.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.a.a.base.BasePresenterLite;

public class RecommendFilterPresenter extends BasePresenterLite<RecommendFilterFragment> {
    private int lotteryId;
    
    private List<PullMenuItem> masterLevels;
    private List<PullMenuItem> priceIntervals;
    
    private AppState settings;
    
    public RecommendFilterPresenter(AppState settings) {
        this.settings = settings;
    }
    
    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // The id falls back to 0 when the bundle has no "lottery_id", and that 0 is then passed to
        // showBallFragment and to later ranking clicks.
        lotteryId = outState.getInt("lottery_id", 0);
        view.showBallFragment(lotteryId);
    }
    
    public List<PullMenuItem> getMasterLevels() {
        // Built once on first call and cached, so later resource changes are not picked up; the
        // view must already be attached because its resources are read here.
        if (this.masterLevels == null) {
            masterLevels = new ArrayList<>();
            int[] ids = view.getResources().getIntArray(R.array.master_level_id);
            String[] names = view.getResources().getStringArray(R.array.master_level_name);
            for (int i = 0; i < ids.length; ++i) {
                // Each item gets its list index, the resource id and name, and a sort label. The
                // label is the name itself, except that a name equal to one fixed literal gets a
                // different fixed label. The names array must be at least as long as the ids
                // array.
                masterLevels.add(new PullMenuItem(i,
                        ids[i],
                        names[i],
                        names[i].equals("全部") ? "大师星级" : names[i]));
            }
        }
        return masterLevels;
    }
    
    public List<PullMenuItem> getPriceIntervals() {
        if (this.priceIntervals == null) {
            priceIntervals = new ArrayList<>();
            String[] ids = view.getResources().getStringArray(R.array.price_interval_id);
            String[] names = view.getResources().getStringArray(R.array.price_interval_name);
            String[] sortNames = view.getResources().getStringArray(R.array.price_interval_sort_name);
            // The three string arrays are read by the same index, so names and sortNames must each
            // hold at least as many entries as ids or this loop throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < ids.length; ++i) {
                priceIntervals.add(
                        new PullMenuItem(i, ids[i], names[i], sortNames[i]));
            }
        }
        return priceIntervals;
    }
    
    public void onRankingClick(View view) {
        this.view.onRankingItemClick(view, lotteryId);
    }
    
    public void onFilterClick() {
        // Logged-out users are sent to login instead of toggling the follow check.
        if (settings.isLoggedIn()) {
            view.toggleFollowCheck();
        } else {
            view.openLogin();
        }
    }
}
