package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.entity.UserInfo;

import java.util.ArrayList;

/**
 * Four tabs, with each title paired by index to its fragment. The list is cleared before filling,
 * so a repeat saveState adds no duplicates.
 */
public class MasterMainAccountPresenter extends com.hwangjr.a.a.base.BasePresenterLite<MasterMainAccountFragment> {
    private UserInfo userInfo;
    private String[] tabTitles = {"竞彩单关", "竞彩实战", "亚盘", "大小球",};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String type = "";

    @Override public void saveState(Bundle state) {
        super.saveState(state);
        userInfo = (UserInfo) state.getSerializable("user_info");
        fragments.clear();
        type = state.getString("type");
        fragments.add(MasterAccountFragment.newInstance(userInfo, 601, 3));
        // This tab passes type 4, so its presenter checks for more posts instead of opening the
        // schedule group.
        fragments.add(MasterAccountFragment.newInstance(userInfo, 3, 4));
        fragments.add(MasterAccountFragment.newInstance(userInfo, 801, 3));
        fragments.add(MasterAccountFragment.newInstance(userInfo, 802, 3));
        view.setupTabs(tabTitles, fragments, type);
    }

    public ArrayList<Fragment> getFragments() { return fragments; }
}
