package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabFragment;

import java.util.ArrayList;

public class SchedulesMainTabPresenter extends com.hwangjr.a.a.b.c<SchedulesMainTabFragment> {

    private String[] titles = {"所有足球", "竞彩足球", "篮球"};
    private ArrayList<android.support.v4.b.n> fragments = new ArrayList<>();

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        fragments.add(AllFootballSchedulesTabFragment.newInstance());
        fragments.add(SchedulesTabFragment.newInstance());
        fragments.add(SchedulesBasketballTabFragment.newInstance());
        // setupTabs gets titles and fragments side by side, so both lists must keep the same order
        // and length (three each).
        d_3.setupTabs(titles, fragments);
    }

    public void showDropdown(View view) {
        // Each index is cast to the fragment type added at that position in b(), so reordering the
        // adds means changing these branches too. Any other index does nothing.
        if (d_3.getCurrentTab() == 0)
            ((AllFootballSchedulesTabFragment)fragments.get(d_3.getCurrentTab())).showDropdown(view);
        else if (d_3.getCurrentTab() == 1)
            ((SchedulesTabFragment)fragments.get(d_3.getCurrentTab())).applyFilterView(view);
        else if (d_3.getCurrentTab() == 2)
            ((SchedulesBasketballTabFragment)fragments.get(d_3.getCurrentTab())).onFilterClick(view);
    }

    /**
     * Any tab index outside 0 to 2 reports false.
     */
    public boolean isCurrentTabReady() {
        if (d_3.getCurrentTab() == 0)
            return ((AllFootballSchedulesTabFragment)fragments.get(d_3.getCurrentTab())).isCurrentTabReady();
        else if (d_3.getCurrentTab() == 1)
            return ((SchedulesTabFragment)fragments.get(d_3.getCurrentTab())).isReportTabActive();
        else if (d_3.getCurrentTab() == 2)
            return ((SchedulesBasketballTabFragment)fragments.get(d_3.getCurrentTab())).isFiltering();
        else
            return false;
    }
}
