/*
 * Holds the two column tabs, the user's subscriptions and all columns, and hands their titles and
 * fragments to ColumnFragment. saveState adds the fragments in the same order as tabTitles, so
 * each index names and shows the same tab.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class ColumnPresenter extends com.hwangjr.a.a.base.BasePresenterLite<ColumnFragment> {
    private String[] tabTitles = {"我的订阅", "全部专栏"};
    private ArrayList<Fragment> tabFragments = new ArrayList<>();


    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        tabFragments.add(co.galretra.hongmi.ui.bbs.UserColumnListFragment.newInstance());
        tabFragments.add(AllColumnListFragment.newInstance());

        view.setupTabs(tabTitles, tabFragments);
    }

    public void onTabSelected(int position) {
        // position must be 0 or 1, and anything else throws ArrayIndexOutOfBoundsException.
        view.showToast("专栏-" + tabTitles[position]);
    }

    public ArrayList<Fragment> getTabFragments() {
        return tabFragments;
    }
}
