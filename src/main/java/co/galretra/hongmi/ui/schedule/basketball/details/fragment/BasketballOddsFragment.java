package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class BasketballOddsFragment extends com.hwangjr.a.a.d.c.a_2<BasketballOddsPresenter> {

    @BindView(R.id.tab_lines_details)
    SegmentTabLayout mTabAnalyzeDetails;


    public static BasketballOddsFragment newInstance(int qtId) {
        BasketballOddsFragment fragment = new BasketballOddsFragment();
        Bundle args = new Bundle();
        args.putInt("qt_id", qtId);
        fragment.g(args);
        return fragment;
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
        // A new selection and a reselection both post "refresh_odds" with an empty payload. Only a
        // new selection updates the page title, and it does so before posting.
        mTabAnalyzeDetails.setOnTabSelectListener(new com.flyco.tablayout.a.b_2() {
            @Override
            public void a_(int position) {
                f_4.setPageTitle(position);
                com.hwangjr.rxbus.b_2.a().a("refresh_odds", "");
            }

            @Override
            public void b(int position) {
                com.hwangjr.rxbus.b_2.a().a("refresh_odds", "");
            }
        });
    }

    /**
     * Titles and fragments go to the tab layout together with R.id.lines_change_frame, so pass
     * them in matching order.
     */
    public void setupTabs(String[] tabItems, ArrayList<android.support.v4.b.n> fragments) {
        mTabAnalyzeDetails.a(tabItems, m(), R.id.lines_change_frame, fragments);
    }

    /**
     * Despite the name, nothing is shown here. msg is only passed to AnalyticsUtils.trackMatch.
     */
    public void showToast(String msg) {
        AnalyticsUtils.trackMatch(m(), msg);

    }
}
