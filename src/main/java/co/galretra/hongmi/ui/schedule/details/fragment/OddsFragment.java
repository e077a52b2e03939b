/*
 * Shows the odds section as a segment tab bar whose tabs switch between child fragments in one
 * container; the tab set comes from setTabs. Choosing a tab updates the presenter's title for that
 * position and then broadcasts a refresh_odds event with an empty payload on RxBus. Reselecting
 * the current tab only broadcasts the event.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import java.util.ArrayList;
import com.hwangjr.rxbus.RxBus;

public class OddsFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<OddsPresenter> {
    @BindView(R.id.tab_lines_details)
    SegmentTabLayout mTabAnalyzeDetails;

    public static OddsFragment newInstance(int scheduleId) {
        OddsFragment oddsFragment = new OddsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id",scheduleId);
        oddsFragment.setArguments(bundle);
        return oddsFragment;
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
        mTabAnalyzeDetails.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                presenter.showOddsTitle(position);
                RxBus.get().post("refresh_odds", "");
            }

            @Override
            public void onTabReselect(int position) {
                RxBus.get().post("refresh_odds", "");
            }
        });
    }

    public void setTabs(String[] titles,ArrayList<android.support.v4.app.Fragment> fragmentList) {
        // SegmentTabLayout swaps the fragments inside lines_change_frame as tabs change; titles
        // and fragmentList pair up by index.
        mTabAnalyzeDetails.setTabData(titles, getActivity(), R.id.lines_change_frame,fragmentList);
    }

    public void showToast(String message) {
        // Only records the message as an analytics event for the match.
        AnalyticsUtils.trackMatch(getActivity(),message);
    }

}
