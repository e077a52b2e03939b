/*
 * Shows a pager of account pages under a sliding tab strip, all set up in one bindData call.
 * bindData builds the page list, attaches a lazily created pager adapter over that same list,
 * links the tabs, and then moves to the page given by type.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.quiz.adapter.QuizPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

/*
 * 发布竞猜
 */
@Deprecated
public class PersonalQuizPostFragment extends
        MvpSupportFragment<PersonalQuizPostPresenter> {

    private QuizPagerAdapter pagerAdapter;
    @BindView(R.id.tab)
    SlidingTabLayout mTab;
    @BindView(R.id.quiz_post_pager)
    ViewPager mQuizPostPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_quiz_post;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    public void bindData(UserInfo userInfo, String[] titles, int type) {
        // Pages are appended to the fragments list, which is never cleared, so a second bindData
        // call adds another set of pages.
        addFragments(userInfo, titles);
        mQuizPostPager.setAdapter(getPagerAdapter());
        mTab.setViewPager(mQuizPostPager, titles, getActivity(), fragments);
        mQuizPostPager.setCurrentItem(type);
    }

    private QuizPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            // The adapter holds the same fragments list that addFragments fills and setViewPager
            // receives.
            pagerAdapter = new QuizPagerAdapter(getFragmentManager(), fragments);
        }
        return pagerAdapter;
    }

    private void addFragments(UserInfo userInfo, String[] titles) {
        // Three or more titles put a MasterAccountFragment first. For example, three titles give
        // that page plus type 1 and type 2 posts pages, while two titles give only the two posts
        // pages.
        if (titles.length > 2) {
            fragments.add(MasterAccountFragment.newInstance(userInfo,1,1));
        }
        fragments.add(PostsWithHeaderFragment.newInstance(1, userInfo));
        fragments.add(PostsWithHeaderFragment.newInstance(2, userInfo));
    }

}
