package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;

import co.galretra.hongmi.entity.TabEntity;

import java.util.ArrayList;

public class SchedulesTabPresenter extends com.hwangjr.a.a.b.c<SchedulesTabFragment> {

    private String[] titles = {"进行中", "已完成", "未开始", "关注"};
    /**
     * statuses is read by index alongside titles, so the two arrays must keep the same length and
     * order.
     */
    private int[] statuses = {2, 4, 1, 3};
    private ArrayList<com.flyco.tablayout.a.a_2> tabEntities = new ArrayList<>();
    private ArrayList<android.support.v4.b.n> fragments = new ArrayList<>();

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        // The lists are never cleared, so each call to a() appends another full set of tabs and
        // fragments. b() passes whatever tabEntities holds at that moment.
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
    public void b(Bundle bundle) {
        super.b(bundle);
        d_3.setupTabs(tabEntities);
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<android.support.v4.b.n> getFragments() {
        return fragments;
    }
}
