/*
 * Builds the two tab pages for AccountTabFragment when state arrives. It reads the user and the
 * type, creates one MasterAccountFragment per title, and passes the titles and pages to the view's
 * setupTabs. The view indexes this same list by currentTab.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.entity.UserInfo;

import java.util.ArrayList;

public class AccountTabPresenter extends com.hwangjr.a.a.base.BasePresenterLite<AccountTabFragment> {
    private UserInfo userInfo;
    /**
     * Titles pair by index with the fragments added in saveState, so both must keep the same order
     * and length.
     */
    private String[] titles = {"  胜负  ", "大小分",};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String type = "";

    @Override public void saveState(Bundle state) {
        super.saveState(state);
        userInfo = (UserInfo) state.getSerializable("user_info");
        type = state.getString("type");
        // Clearing first keeps tabs from doubling up if saveState runs again.
        fragments.clear();
        fragments.add(MasterAccountFragment.newInstance(userInfo, 701, 3));
        fragments.add(MasterAccountFragment.newInstance(userInfo, 704, 3));
        view.setupTabs(titles, fragments, type);
    }

    public ArrayList<Fragment> getFragments() { return fragments; }
}
