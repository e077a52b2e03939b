/*
 * Holds the four schedule tabs of the basketball screen as parallel arrays of titles and type
 * codes. restoreState turns each pair into a TabEntity and a matching fragment, so tabEntities,
 * fragments and titles line up by index. saveState hands the tab entities to the view.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.entity.TabEntity;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SchedulesBasketballTabPresenter extends com.hwangjr.a.a.base.BasePresenterLite<SchedulesBasketballTabFragment> {
    private String[] titles = {"进行中", "已完成", "未开始", "关注"};
    /**
     * Must keep the same length and order as titles, since restoreState indexes both arrays with
     * one counter.
     */
    private int[] tabTypes = {2, 4, 1, 3};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override public void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        // Each call appends to the two lists rather than replacing them.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
            // Type 3 is the focus tab, which has its own fragment
            if (tabTypes[i] != 3) {
                fragments.add(ChatBasketballScheduleFragment.newInstance(tabTypes[i]));
            } else {
                fragments.add(BasketballFocusFragment.newInstance());
            }
        }
    }

    @Override public void saveState(Bundle bundle) {
        super.saveState(bundle);
        view.setTabs(tabEntities);
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }
}
