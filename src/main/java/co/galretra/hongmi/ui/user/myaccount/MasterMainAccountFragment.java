/*
 * Hosts a segmented tab bar whose pages are fragments swapped into main_change_frame, and records
 * the current tab in tabIndex. setupTabs installs the titles and pages, then selects the tab named
 * by a type string. onTabSelect keeps tabIndex in step with user taps. getScrollableView and
 * refreshCurrentPage use tabIndex to look up the current page in the presenter's fragment list.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.scrollablelayout.ScrollableHelper;

import java.util.ArrayList;

public class MasterMainAccountFragment extends
        MvpSupportFragment<MasterMainAccountPresenter> implements OnTabSelectListener,
        ScrollableHelper.ScrollableContainer {

    @BindView(R.id.tab)
    FixSegmentTabLayout mFixSegmentTabLayout;

    /**
     * An index into presenter.getFragments(). It starts at 0 and changes only in selectTab and
     * onTabSelect.
     */
    private int tabIndex = 0;

    public static MasterMainAccountFragment newInstance(UserInfo userInfo, String type) {
        MasterMainAccountFragment fragment = new MasterMainAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfo);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_user_main_tab;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        getComponent().inject(MasterMainAccountFragment.this);
    }

    public void setupTabs(String[] titles, ArrayList<Fragment> fragments, String type) {
        // Any exception from setting the tab data, the listener or selectTab is caught with no
        // report. For example, a null type throws inside selectTab before setCurrentTab runs, and
        // nothing signals it.
        try {
            mFixSegmentTabLayout.setTabData(titles, getChildFragmentManager(), R.id.main_change_frame, fragments);
            mFixSegmentTabLayout.setOnTabSelectListener(this);
            selectTab(type);
        } catch (Exception e) {
        }
    }

    @Override
    public View getScrollableView() {
        // The page at tabIndex must be a MasterAccountFragment, or the cast throws;
        // refreshCurrentPage has the same requirement.
        return ((MasterAccountFragment) presenter.getFragments().get(tabIndex)).getRecyclerView();
    }

    public void refreshCurrentPage() {
        ((MasterAccountFragment) presenter.getFragments().get(tabIndex)).refreshPosts();
    }

    public void selectTab(String type) {
        // Maps "yp" to 2, "dxq" to 3, "post" to 1 and anything else to 0. For example, "post"
        // selects the second tab.
        if (type.equals("yp")) {
            tabIndex = 2;
        } else if (type.equals("dxq")) {
            tabIndex = 3;
        } else if (type.equals("post")){
            tabIndex = 1;
        }else {
            tabIndex = 0;
        }

        mFixSegmentTabLayout.setCurrentTab(tabIndex);
    }

    @Override
    public void onTabSelect(int position) {
        tabIndex = position;
    }

    @Override
    public void onTabReselect(int position) {

    }


}
