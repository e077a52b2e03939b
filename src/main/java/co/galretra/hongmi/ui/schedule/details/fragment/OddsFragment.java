package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import java.util.ArrayList;

public class OddsFragment extends com.hwangjr.a.a.d.c.a_2<OddsPresenter> {
    @BindView(R.id.tab_lines_details)
    SegmentTabLayout mTabAnalyzeDetails;

    public static OddsFragment newInstance(int scheduleId) {
        OddsFragment oddsFragment = new OddsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id",scheduleId);
        oddsFragment.g(bundle);
        return oddsFragment;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_lines;
    }

    @Override
    protected void c() {
        mTabAnalyzeDetails.setOnTabSelectListener(new com.flyco.tablayout.a.b_2() {
            @Override
            public void a_(int position) {
                f_4.showOddsTitle(position);
                // Both tab callbacks post the same "refresh_odds" event with an empty payload.
                // Only this one also passes the position to showOddsTitle.
                com.hwangjr.rxbus.b_2.a().a("refresh_odds", "");
            }

            @Override
            public void b(int position) {
                com.hwangjr.rxbus.b_2.a().a("refresh_odds", "");
            }
        });
    }

    public void setTabs(String[] titles,ArrayList<android.support.v4.b.n> fragmentList) {
        // The tab bar switches the given fragments inside the lines_change_frame container,
        // matched to titles by position.
        mTabAnalyzeDetails.a(titles, m(), R.id.lines_change_frame,fragmentList);
    }

    public void showToast(String message) {
        // Passes the message to AnalyticsUtils.trackMatch rather than displaying it here.
        AnalyticsUtils.trackMatch(m(),message);
    }

}
