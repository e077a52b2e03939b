/*
 * Holds the MasterRankingFragment lists for one day span of the ranking screen, switched by a
 * segment tab bar. newInstance stores viewType, day, target and index in the arguments. setupTabs
 * or setupWinLoseTabs then builds the child lists from viewType and the chosen tab.
 * MasterRankingActivity calls refreshAll when this page becomes visible, to reload every child
 * list.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

import java.util.ArrayList;

public class MasterRankingContainerFragment
        extends MvpSupportFragment<MasterRankingContainerPresenter> {

    /**
     * Each title array lines up by position with the list codes added in the matching branch
     * below.
     */
    private String[] standardTitles = {"竞彩单关", "亚盘", "大小球"};
    private String[] realBattleTitles = {"竞彩单关", "竞彩实战", "亚盘", "大小球"};
    private String[] winLoseTitles = {"胜负", "大小分"};
    @BindView(R.id.three_ranking_tab)
    FixSegmentTabLayout mSegmentTabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The day value passed in from MasterRankingActivity is 0, 3, 7 or 30.
     */
    public static MasterRankingContainerFragment newInstance(int day,
            int viewType,
            int target,
            int index) {
        MasterRankingContainerFragment fragment = new MasterRankingContainerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        bundle.putInt("day", day);
        bundle.putInt("target", target);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);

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

    /**
     * Branches on viewType: 3 builds three lists and hides the host strip, 4 builds one list with
     * the segment bar hidden, 2 builds four lists, and any other value builds three.
     */
    public void setupTabs(int viewType, int day, int index) {
        // Hides the host's sliding strip. The cast throws unless getActivity() returns a
        // MasterRankingActivity.
        if (viewType == 3) {
            ((MasterRankingActivity) getActivity()).mSlidingTabLayout.setVisibility(View.GONE);
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 601));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 801));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 802));
            mSegmentTabLayout.setTabData(standardTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
            mSegmentTabLayout.setCurrentTab(index);
        } else if (viewType == 4) {
            // This branch adds a single list and never calls setCurrentTab, so index has no effect
            // here.
            mSegmentTabLayout.setVisibility(View.GONE);

            fragments.add(MasterRankingFragment.newInstance(day, viewType, 1));
            mSegmentTabLayout.setTabData(standardTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
        } else if (viewType == 2) {
            // Four lists in the order of realBattleTitles: 601, 3, 801 and 802.
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 601));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 3));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 801));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 802));

            mSegmentTabLayout.setTabData(realBattleTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
            mSegmentTabLayout.setCurrentTab(index);
        } else {
            // Every viewType not handled above lands here, with the same three codes as viewType 3
            // but with the host strip left visible.
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 601));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 801));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 802));

            mSegmentTabLayout.setTabData(standardTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
            mSegmentTabLayout.setCurrentTab(index);
        }
    }

    /**
     * Mirrors setupTabs for the two-list layout (codes 701 and 704 under winLoseTitles), with
     * viewType 4 again building a single list.
     */
    public void setupWinLoseTabs(int viewType, int day, int index) {
        if (viewType == 3) {
            ((MasterRankingActivity) getActivity()).mSlidingTabLayout.setVisibility(View.GONE);
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 701));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 704));
            mSegmentTabLayout.setTabData(winLoseTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
            mSegmentTabLayout.setCurrentTab(index);
        } else if (viewType == 4) {
            // The segment bar is hidden because only one list, code 2, is shown.
            mSegmentTabLayout.setVisibility(View.GONE);

            fragments.add(MasterRankingFragment.newInstance(day, viewType, 2));
            mSegmentTabLayout.setTabData(winLoseTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
        } else {
            // Any other viewType shows both lists with the bar visible and starts on index.
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 701));
            fragments.add(MasterRankingFragment.newInstance(day, viewType, 704));

            mSegmentTabLayout.setTabData(winLoseTitles,
                    getChildFragmentManager(),
                    R.id.three_ranking_container,
                    fragments);
            mSegmentTabLayout.setCurrentTab(index);
        }
    }

    /**
     * Reloads only when isAdded() is true. Every entry in fragments must implement LoadMoreCompatView,
     * or the cast throws.
     */
    public void refreshAll() {
        // The fragment can be in the host's list before it is attached, so the check skips the
        // reload until it is added.
        if (isAdded()) {
            for (Fragment fragment : fragments) {
                ((LoadMoreCompatView) fragment).reload();
            }
        }
    }
}
