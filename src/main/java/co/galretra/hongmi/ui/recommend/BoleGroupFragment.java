/*
 * Hosts a row of segment tabs for one day window, and each tab holds a BoleFragment list.
 * newInstance stores day, target and index as arguments. initFootballTabs or initBasketballTabs
 * builds the child fragments, passes the titles and fragments to mSegmentTabLayout, and opens the
 * tab stored under "index".
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import java.util.ArrayList;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class BoleGroupFragment extends MvpSupportFragment<BoleGroupPresenter> {

    @BindView(R.id.three_ranking_tab)
    FixSegmentTabLayout mSegmentTabLayout;

    /**
     * The two title arrays pair by position with the fragments added in initFootballTabs (four)
     * and initBasketballTabs (two).
     */
    private String[] footballTitles = {"竞彩单关", "竞彩实战", "亚盘", "大小球"};
    private String[] basketTitles = {"胜负", "大小分"};

    /**
     * Both init methods append to this list, and nothing here clears it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static BoleGroupFragment newInstance(int day, int target, int index) {

        BoleGroupFragment fragment = new BoleGroupFragment();
        Bundle args = new Bundle();
        args.putInt("day", day);
        args.putInt("target", target);
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initViews() {

    }

    public void initFootballTabs(int day) {
        // Each id is used twice: as the key into SportOdds.levelByCode and as the list's
        // lottery_id.
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(601),601));
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(3),3));
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(801),801));
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(802),802));
        // The titles and fragments go in together, with four entries each here, inside
        // R.id.three_ranking_container.
        mSegmentTabLayout.setTabData(footballTitles, getChildFragmentManager(), R.id.three_ranking_container, fragments);
        // Opens the tab stored as "index", which defaults to 0. For example, index 2 opens the
        // third tab.
        mSegmentTabLayout.setCurrentTab(getArguments().getInt("index", 0));
    }

    /**
     * Follows the same steps as initFootballTabs with the ids 701 and 704, in the order of
     * basketTitles.
     */
    public void initBasketballTabs(int day) {
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(701),701));
        fragments.add(BoleFragment.newInstance(day, SportOdds.levelByCode.get(704),704));
        mSegmentTabLayout.setTabData(basketTitles, getChildFragmentManager(), R.id.three_ranking_container, fragments);
        mSegmentTabLayout.setCurrentTab(getArguments().getInt("index", 0));
    }
}
