/*
 * Holds the fixed tab setup for the information screen, built in the constructor: three titles,
 * three matching type numbers and one tab entry per title. restoreState creates one
 * InformationFragment2 per type and then passes the tab entries to the activity. The activity's
 * pager reads the titles and fragments back through the getters.
 */
package co.galretra.hongmi.ui.home.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.entity.TabEntity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;

/**
 * 资讯列表Tab
 */
public class TabPresenter extends BasePresenter<EdtiInformationActivity>{

    private String[] titles;
    private int[] types;
    private ArrayList<CustomTabEntity> tabItems;
    private ArrayList<Fragment> fragments;

    public TabPresenter() {
        titles = new String[]{
            "竞彩",
            "新闻",
            "八卦"
        };

        types = new int[]{
            1,
            2,
            3
        };

        tabItems = new ArrayList<>();
        fragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            tabItems.add(new TabEntity(titles[i]));
        }
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);

        // The fragments are created before setTabs is called, so the adapter the activity installs
        // there already sees all three pages.
        for (int i = 0; i < types.length; i++) {
            fragments.add(InformationFragment2.newInstance(types[i]));
        }
        view.setTabs(tabItems);
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }
}
