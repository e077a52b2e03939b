/*
 * Shows a match analysis page: a tab strip plus four sections, each with a check box that hides it
 * when checked. newInstance stores the schedule id and both teams' ids and names as arguments.
 * showItems builds AnalyzeItemView rows in the history, standings and competition layouts. The
 * setHistoryFight, setStandings and setCompetition methods fill those rows, so they must run after
 * showItems. Check-box changes reach onCheckedChanged through the binder.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchInfo;

import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnalyzeFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AnalyzePresenter> implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.schedule_analyze_integral_check)
    CheckBox mScheduleAnalyzeCheck;
    @BindView(R.id.schedule_analyze_history_check)
    CheckBox mScheduleHistoryCheck;
    @BindView(R.id.schedule_analyze_standings_check)
    CheckBox mScheduleStandingsCheck;
    @BindView(R.id.schedule_analyze_competition_check)
    CheckBox mScheduleCompetitionCheck;
    @BindView(R.id.tab_analyze_details)
    SegmentTabLayout mTabAnalyzeDetails;
    @BindView(R.id.integral_layout)
    LinearLayout mIntegralLayout;
    @BindView(R.id.history_layout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.standings_layout)
    LinearLayout mStandingsLayout;
    @BindView(R.id.competition_layout)
    LinearLayout mCompetitionLayout;
    @BindView(R.id.analyze_scroll)
    NestedScrollView mAnalyzeScroll;

    /**
     * Rows created by showItems; null before it runs and replaced each time it runs.
     */
    private AnalyzeItemView historyItem;
    private AnalyzeItemView standingsHomeItem;
    private AnalyzeItemView standingsAwayItem;
    private AnalyzeItemView competitionHomeItem;
    private AnalyzeItemView competitionAwayItem;

    /**
     * Code reading these arguments must use the same key strings.
     */
    public static Fragment newInstance(int scheduleId, int homeTeamId, int guestTeamId, String homeTeamName, String guestTeamName) {
        Fragment fragment = new AnalyzeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id", scheduleId);
        bundle.putInt("home_id", homeTeamId);
        bundle.putInt("guest_id", guestTeamId);
        bundle.putString("home_name", homeTeamName);
        bundle.putString("guest_name", guestTeamName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        // Fills this fragment's injected members from the base class's component.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analyze;
    }

    @Override
    protected void initViews() {
        // Lets the scroll view take part in nested scrolling with scrolling children inside it.
        mAnalyzeScroll.setNestedScrollingEnabled(true);
    }

    public void onReady() {

    }

    /**
     * Each layout is emptied before rows are added, so a second call replaces rows instead of
     * stacking them. History gets one row with the home flag set; standings and competition each
     * get a home row, then an away row.
     */
    public void showItems(int home, int guest, String homename, String guestname) {
        // item types: 10413 history, 10411 standings, 10412 competition
        historyItem = new AnalyzeItemView(getContext(), 10413, true, homename, guestname, home, guest);
        mHistoryLayout.removeAllViews();
        mHistoryLayout.addView(historyItem);

        standingsHomeItem = new AnalyzeItemView(getContext(), 10411, true, homename, guestname, home, guest);
        standingsAwayItem = new AnalyzeItemView(getContext(), 10411, false, homename, guestname, home, guest);
        mStandingsLayout.removeAllViews();
        mStandingsLayout.addView(standingsHomeItem);
        mStandingsLayout.addView(standingsAwayItem);

        competitionHomeItem = new AnalyzeItemView(getContext(), 10412, true, homename, guestname, home, guest);
        competitionAwayItem = new AnalyzeItemView(getContext(), 10412, false, homename, guestname, home, guest);
        mCompetitionLayout.removeAllViews();
        mCompetitionLayout.addView(competitionHomeItem);
        mCompetitionLayout.addView(competitionAwayItem);
    }

    public void setupTabs(String[] titles, ArrayList<Fragment> mFragments) {
        // Hands the titles and fragments to the tab strip, along with the host activity and the
        // analyze_changes_frame container where the selected fragment is shown.
        mTabAnalyzeDetails.setTabData(titles, getActivity(), R.id.analyze_changes_frame, mFragments);
    }

    /**
     * History and standings rows take a MatchDetail; competition rows take a list of MatchInfo.
     */
    public void setHistoryFight(MatchDetail data) {
        historyItem.bindFightData(data);
    }

    public void setStandingsHome(MatchDetail data) {
        standingsHomeItem.bindFightData(data);
    }

    public void setStandingsAway(MatchDetail data) {
        standingsAwayItem.bindFightData(data);
    }

    /**
     * Writes only the team name as the header and appends the list, because competition rows use
     * bindRecords.
     */
    public void setCompetitionHome(List<MatchInfo> data){
        competitionHomeItem.bindRecords(data);
    }

    public void setCompetitionAway(List<MatchInfo> data){
        competitionAwayItem.bindRecords(data);
    }

    @Override
    @OnCheckedChanged({R.id.schedule_analyze_integral_check, R.id.schedule_analyze_history_check,
            R.id.schedule_analyze_standings_check, R.id.schedule_analyze_competition_check})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means collapsed: a checked box sets its section to GONE and an unchecked one
        // restores VISIBLE. For example, ticking the history box takes mHistoryLayout out of the
        // layout entirely. Other ids match no case and change nothing.
        switch (buttonView.getId()) {
            case R.id.schedule_analyze_integral_check:
                if (isChecked) {
                    mIntegralLayout.setVisibility(View.GONE);
                } else {
                    mIntegralLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.schedule_analyze_history_check:
                if (isChecked) {
                    mHistoryLayout.setVisibility(View.GONE);
                } else {
                    mHistoryLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.schedule_analyze_standings_check:
                if (isChecked) {
                    mStandingsLayout.setVisibility(View.GONE);
                } else {
                    mStandingsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.schedule_analyze_competition_check:
                if (isChecked) {
                    mCompetitionLayout.setVisibility(View.GONE);
                } else {
                    mCompetitionLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
