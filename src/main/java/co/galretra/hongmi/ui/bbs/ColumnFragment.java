package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

/**
 * Tab container for column lists. Tab selection and tab fragments come from presenter.
 */
public class ColumnFragment extends MvpSupportFragment<ColumnPresenter> {

    /**
     * Filled by the generated view binder and set to null again on unbind.
     */
    @BindView(R.id.tab_column_details)
    SegmentTabLayout mTabAnalyzeDetails;

    public static ColumnFragment newInstance() {
        return new ColumnFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column;
    }

    @Override
    protected void initViews() {
        // Tab selection goes to the presenter first. For position 0, the presenter's first tab
        // fragment is cast to UserColumnListFragment and told to refresh, so that tab must hold
        // one.
        mTabAnalyzeDetails.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                presenter.onTabSelected(position);
                if (0 == position) {
                    ((UserColumnListFragment) presenter.getTabFragments().get(position)).refreshLater();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the RxBus call in onDestroy(). Both must stay, or the subscription outlives the
        // view.
        RxBus.get().register(this);
    }


    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives Integer indexes posted on the colunmn_index tag while this fragment is registered
     * and moves the tab bar to that tab.
     */
    @Subscribe(tags = {@Tag("colunmn_index")})
    public void setTab(Integer index) {
        mTabAnalyzeDetails.setCurrentTab(index);
    }

    public void setupTabs(String[] titles, ArrayList<Fragment> fragments) {
        // Each title is paired with the fragment at the same index and shown inside the
        // column_changes_frame container, so both arrays must match in length and order.
        mTabAnalyzeDetails.setTabData(titles, getActivity(), R.id.column_changes_frame, fragments);
    }

    public void showToast(String msg) {
        AnalyticsUtils.trackPaid(getActivity(), msg);
    }
}
