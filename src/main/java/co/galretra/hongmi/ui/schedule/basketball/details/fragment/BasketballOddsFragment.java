/*
 * Hosts the odds tabs for one match: a SegmentTabLayout whose titles and fragments arrive through
 * setupTabs. Each tab change is reported to the presenter and announced on RxBus.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;
import com.hwangjr.rxbus.RxBus;

public class BasketballOddsFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<BasketballOddsPresenter> {

    @BindView(R.id.tab_lines_details)
    SegmentTabLayout mTabAnalyzeDetails;


    public static BasketballOddsFragment newInstance(int qtId) {
        BasketballOddsFragment fragment = new BasketballOddsFragment();
        Bundle args = new Bundle();
        args.putInt("qt_id", qtId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lines;
    }

    @Override
    protected void initViews() {
        // Selecting a new tab updates the presenter's page title before posting "refresh_odds"
        // with an empty payload; reselecting only posts, so subscribers refresh in both cases.
        mTabAnalyzeDetails.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                presenter.setPageTitle(position);
                RxBus.get().post("refresh_odds", "");
            }

            @Override
            public void onTabReselect(int position) {
                RxBus.get().post("refresh_odds", "");
            }
        });
    }

    /**
     * The tab layout places the given fragments in the activity's R.id.lines_change_frame and
     * switches them itself; tabItems and fragments are paired by index.
     */
    public void setupTabs(String[] tabItems, ArrayList<android.support.v4.app.Fragment> fragments) {
        mTabAnalyzeDetails.setTabData(tabItems, getActivity(), R.id.lines_change_frame, fragments);
    }

    /**
     * Passes msg and the hosting activity to AnalyticsUtils.trackMatch; nothing is shown on screen
     * here.
     */
    public void showToast(String msg) {
        AnalyticsUtils.trackMatch(getActivity(), msg);

    }
}
