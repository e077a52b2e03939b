/*
 * Hosts a segmented tab bar whose pages are the fragments held by the presenter. The presenter's
 * saveState calls setupTabs, which picks the starting tab from the type string, creates the
 * toolbar fragment, and then installs the titles and pages in the child fragment manager.
 * currentTab is the shared state: it is set by the default-tab choice and by every tab selection.
 * getScrollableView and refreshCurrent read it and cast the matching presenter fragment to
 * MasterAccountFragment.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;

import java.util.ArrayList;

public class AccountTabFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AccountTabPresenter>
        implements com.scrollablelayout.ScrollableHelper.ScrollableContainer {

    /**
     * currentTab indexes presenter.getFragments(), so it must stay within that list.
     */
    private int currentTab = 0;

    private AppBarWithSegmentTabFragment toolbarFragment;

    /**
     * Stores the user and the type under the keys user_info and type.
     * AccountTabPresenter.saveState reads these same keys, so both sides must change together.
     */
    public static AccountTabFragment newInstance(UserInfo userInfo, String type) {
        AccountTabFragment f = new AccountTabFragment();
        Bundle b = new Bundle();
        b.putSerializable("user_info", userInfo);
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    @Override protected void prepare() {
        // inject this fragment's dependencies
        getComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.framgent_user_basketball_main_tab;
    }

    @Override protected void initViews() {

    }

    /**
     * setDefaultTab must run first, since it creates the toolbarFragment used next. Any exception
     * here is logged, leaving the tabs unset.
     */
    public void setupTabs(String[] titles, ArrayList<Fragment> fragments, String type) {
        try {
            setDefaultTab(type);
            toolbarFragment.setToolbarBackgroundRes(R.color.white);
            toolbarFragment.setTabs(getChildFragmentManager(),
                    titles, R.id.basket_main_change_frame, fragments);
        } catch (Exception e) {
            Log.e("AccountTabFragment", "setupTabs failed", e);
        }
    }

    /**
     * Returns the list of whichever tab is selected, so the scrollable container follows tab
     * switches. Every presenter fragment must be a MasterAccountFragment, or the cast throws.
     */
    @Override public View getScrollableView() {
        return ((MasterAccountFragment) presenter.getFragments().get(currentTab)).getRecyclerView();
    }

    public void refreshCurrent() {
        ((MasterAccountFragment) presenter.getFragments().get(currentTab)).refreshPosts();
    }

    /**
     * Only the exact string "dxf" selects the second tab; any other value, including an empty one,
     * selects the first. When this runs from setupTabs, a null type's NullPointerException is
     * caught and logged there.
     */
    public void setDefaultTab(String type) {
        if (type.equals("dxf")) {
            currentTab = 1;
            showTab(1);
        } else {
            currentTab = 0;
            showTab(0);

        }
    }

    /**
     * Index 0 uses showInFragment, and any other index uses showInFragmentAt with that index as
     * the starting tab. Either way toolbarFragment is reassigned, so each call drops the earlier
     * reference.
     */
    public void showTab(int index) {
        if (index == 0) {
            toolbarFragment = AppBarWithSegmentTabFragment.showInFragment(this, 0);
        } else {
            toolbarFragment = AppBarWithSegmentTabFragment.showInFragmentAt(this, 0, index);
        }
        // Both select and reselect write the position, which keeps currentTab matching the bar for
        // scrolling and refresh.
        toolbarFragment.setTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override public void onTabReselect(int position) {
                currentTab = position;
            }
        });
    }

}
