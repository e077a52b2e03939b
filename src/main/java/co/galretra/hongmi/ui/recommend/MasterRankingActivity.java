/*
 * Shows a ranking screen whose pages are MasterRankingContainerFragment instances for different
 * day spans, under a sliding tab strip. start passes title, viewType, target and index as extras.
 * setupAppBar and initFragments build the screen from those values. initFragments chooses the day
 * spans from viewType and then attaches the tab strip. Selecting a page reloads every list inside
 * it. A 22/24 result from a deeper screen is passed up, and then this screen closes.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

public class MasterRankingActivity extends MvpActivity<MasterRankingPresenter>
        implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, String title, int viewType, int target, int index) {
        Intent intent = new Intent(context, MasterRankingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("viewType", viewType);
        intent.putExtra("target", target);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surpass_ranking;
    }

    public void setupAppBar(String title) {
        AppBarFragment.showToolbar(this, title);
    }

    private void setupTabs(String[] titles) {
        // The titles array must match the fragment count chosen in initFragments, or the strip and
        // pager disagree.
        mSlidingTabLayout.setViewPager(mViewPager, titles, this, fragments);
        mViewPager.addOnPageChangeListener(this);
    }

    public void initFragments(int viewType, String[] tabs, int target, int index) {
        // viewType 4 uses day spans 7, 30 and 0. viewType 3 uses one page with span 0 and no
        // strip. Any other value uses 3, 7 and 30.
        if (viewType == 4) {
            fragments.add(MasterRankingContainerFragment.newInstance(7, viewType, target, index));
            fragments.add(MasterRankingContainerFragment.newInstance(30, viewType, target, index));
            fragments.add(MasterRankingContainerFragment.newInstance(0, viewType, target, index));
        } else if (viewType == 3) {
            fragments.add(MasterRankingContainerFragment.newInstance(0, viewType, target, index));
            hideTabLayout();
        } else {
            fragments.add(MasterRankingContainerFragment.newInstance(3, viewType, target, index));
            fragments.add(MasterRankingContainerFragment.newInstance(7, viewType, target, index));
            fragments.add(MasterRankingContainerFragment.newInstance(30, viewType, target, index));
        }
        // The tabs are attached even when the strip is hidden, so the pager is still wired to the
        // adapter.
        setupTabs(tabs);
    }

    public void hideTabLayout() {
        mSlidingTabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // On each page change, refreshAll reloads every list in that page.
        if (fragments.get(position) instanceof MasterRankingContainerFragment) {
            ((MasterRankingContainerFragment) fragments.get(position)).refreshAll();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same request and result pair as MasterConsecutiveActivity, passed up unchanged with
        // its data.
        if (requestCode == 22 && resultCode == 24) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
