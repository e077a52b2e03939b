/*
 * Shows two posts tabs in a ViewPager with a sliding tab strip and reloads the tab the user lands
 * on. The presenter calls setupTabs during its restoreState, which creates the fragments, adapter
 * and strip. Page selections are stored in the presenter so onActivityResult can reload the last
 * selected page through refreshCurrentPage.
 */
package co.galretra.hongmi.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.posts.PostsFragment;
import co.galretra.hongmi.ui.quiz.adapter.QuizPagerAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class WonderfulQuizActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<WonderfulQuizPresenter> implements ViewPager.OnPageChangeListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, WonderfulQuizActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.wonderful_quiz_container)
    ViewPager mContainerView;
    @BindView(R.id.wonderful_quiz_tab)
    SlidingTabLayout mTabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private QuizPagerAdapter pagerAdapter;

    // Injects this activity through the component of the base activity.
    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    // Layout of this activity.
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wondelful_quiz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "精彩竞猜");
    }

    private void addFragments() {
        // Positions 0 and 1 hold PostsFragment arguments 1 and 2; refreshPage casts every entry to
        // PostsFragment and indexes by tab position.
        fragments.add(PostsFragment.newInstance(1));
        fragments.add(PostsFragment.newInstance(2));
    }

    public void setupTabs(String[] tabTitles) {
        // Fragments are added first because the adapter and the tab strip receive this same list.
        addFragments();
        mContainerView.setAdapter(getPagerAdapter());
        mContainerView.addOnPageChangeListener(this);
        mTabLayout.setViewPager(mContainerView, tabTitles, this, fragments);
    }

    private QuizPagerAdapter getPagerAdapter() {
        // Made once and reused, so repeated calls keep one adapter for the pager.
        if (pagerAdapter == null) {
            pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager(), fragments);
        }
        return pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is saved before reloading so a later onActivityResult reloads this same page.
        presenter.setSelectedPosition(position);
        refreshPage(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void refreshPage(int position) {
        PostsFragment postsFragment = (PostsFragment) fragments.get(position);
        postsFragment.reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any swipe selectedPosition is 0, so returning from any activity reloads the first
        // tab, whatever the request or result code.
        presenter.refreshCurrentPage();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
