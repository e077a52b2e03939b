/*
 * Builds the three top-level schedule tabs and sends filter clicks and readiness checks to the tab
 * fragment now on screen. saveState() creates one fragment per title, in title order, and passes
 * titles and fragments to the view's setupTabs. showDropdown() and isCurrentTabReady() read the
 * view's current tab index and cast the fragment at that index to the type added there. Both
 * therefore rely on saveState() having filled the list first.
 */
package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabFragment;

import java.util.ArrayList;

public class SchedulesMainTabPresenter extends com.hwangjr.a.a.base.BasePresenterLite<SchedulesMainTabFragment> {

    private String[] titles = {"所有足球", "竞彩足球", "篮球"};
    /**
     * This list is never cleared, so each saveState() call appends three more fragments and passes
     * the whole list to setupTabs.
     */
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        fragments.add(AllFootballSchedulesTabFragment.newInstance());
        fragments.add(SchedulesTabFragment.newInstance());
        fragments.add(SchedulesBasketballTabFragment.newInstance());
        view.setupTabs(titles, fragments);
    }

    public void showDropdown(View view) {
        // Each index is cast to the fragment type added at that position in saveState(), so reordering the
        // adds means changing these branches too. Any other index does nothing.
        if (this.view.getCurrentTab() == 0)
            ((AllFootballSchedulesTabFragment)fragments.get(this.view.getCurrentTab())).showDropdown(view);
        else if (this.view.getCurrentTab() == 1)
            ((SchedulesTabFragment)fragments.get(this.view.getCurrentTab())).applyFilterView(view);
        else if (this.view.getCurrentTab() == 2)
            ((SchedulesBasketballTabFragment)fragments.get(this.view.getCurrentTab())).onFilterClick(view);
    }

    public boolean isCurrentTabReady() {
        // Each index asks its own fragment type a different question: index 0 asks
        // isCurrentTabReady, index 1 asks isReportTabActive and index 2 asks isFiltering. Any
        // other index reports false.
        if (view.getCurrentTab() == 0)
            return ((AllFootballSchedulesTabFragment)fragments.get(view.getCurrentTab())).isCurrentTabReady();
        else if (view.getCurrentTab() == 1)
            return ((SchedulesTabFragment)fragments.get(view.getCurrentTab())).isReportTabActive();
        else if (view.getCurrentTab() == 2)
            return ((SchedulesBasketballTabFragment)fragments.get(view.getCurrentTab())).isFiltering();
        else
            return false;
    }
}
