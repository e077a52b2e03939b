package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;

import co.galretra.hongmi.entity.TabEntity;

import java.util.ArrayList;

public class SchedulesTabPresenter extends com.hwangjr.a.a.base.BasePresenterLite<SchedulesTabFragment> {

    private String[] titles = {"进行中", "已完成", "未开始", "关注"};
    /**
     * statuses is read by index alongside titles, so the two arrays must keep the same length and
     * order.
     */
    private int[] statuses = {2, 4, 1, 3};
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The lists are never cleared, so each call to restoreState() appends another full set of tabs and
        // fragments. saveState() passes whatever tabEntities holds at that moment.
        for (int i=0;i<titles.length;i++) {
            tabEntities.add(new TabEntity(titles[i]));
            // status 3 is the followed-matches tab
            if (statuses[i]!=3){
                fragments.add(ChatScheduleFragment.newInstance(statuses[i]));
            }else {
                fragments.add(FocusScheduleFragment.newInstance());
            }
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        view.setupTabs(tabEntities);
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<android.support.v4.app.Fragment> getFragments() {
        return fragments;
    }
}
