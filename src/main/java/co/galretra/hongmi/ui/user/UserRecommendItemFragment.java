/*
 * Shows a user's bought recommendations as tabbed pages, choosing one of two tab sets from the
 * lottery_id argument. initViews() fills the fragment list and wires it to the sliding tab layout
 * together with a title array of the same length. onTabSelect() records the chosen index and tells
 * the hosting activity whether to show its page state. refreshBuyRecommend() pushes a new lottery
 * id into every page.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class UserRecommendItemFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<RecommendItemPresenter>
    implements OnTabSelectListener {
    @BindView(R.id.user_buy_container)
    ViewPager mViewPager;
    @BindView(R.id.buy_tab)
    FixSlidingTabLayout mTab;
    private String[] lotteryTitles = new String[]{"竞彩单关", "竞彩实战", "亚盘", "大小球"};
    private String[] subTitles = new String[] {"胜负", "大小分"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int selectedPosition;

    public static UserRecommendItemFragment newInstance(int lotteryId) {
        final UserRecommendItemFragment fragment = new UserRecommendItemFragment();
        final Bundle args = new Bundle();
        args.putInt("lottery_id", lotteryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_football;
    }

    @Override
    protected void initViews() {
        // Reads the arguments bundle, so the fragment must be created through newInstance(). A
        // missing lottery_id key defaults to 1 and gives the main tabs.
        if(getArguments().getInt("lottery_id",1) == 1){
            setupMainTabs();
        }else{
            setupSubTabs();
        }
    }

    private void setupMainTabs(){
        // Cleared first so a repeated call does not append a second set of pages.
        fragments.clear();
        fragments.add(UserBuyRecommendFragment.newInstance(601,5));
        fragments.add(UserBuyRecommendFragment.newInstance(3,6));
        fragments.add(UserBuyRecommendFragment.newInstance(801,5));
        fragments.add(UserBuyRecommendFragment.newInstance(802,5));
        // With four pages, a limit of 3 keeps every page alive from any position.
        mViewPager.setOffscreenPageLimit(3);
        mTab.setViewPager(mViewPager,lotteryTitles,getChildFragmentManager(),fragments);
        mTab.setOnTabSelectListener(this);
    }

    private void setupSubTabs(){
        fragments.clear();
        mViewPager.setOffscreenPageLimit(2);
        fragments.add(UserBuyRecommendFragment.newInstance(701,5));
        fragments.add(UserBuyRecommendFragment.newInstance(704,5));
        mTab.setViewPager(mViewPager,subTitles,getChildFragmentManager(),fragments);
        mTab.setOnTabSelectListener(this);
    }

    public void refreshBuyRecommend(int lotteryId){
        // The cast holds because both setup methods add only UserBuyRecommendFragment instances.
        for(Fragment fragment:fragments){
            ((UserBuyRecommendFragment)fragment).setLotteryId(lotteryId);
        }
    }

    @Override
    public void onTabSelect(int position) {
        selectedPosition = position;
        // The position indexes fragments directly, so it must come from the tab layout set up with
        // this same list.
        UserBuyRecommendFragment fragment = (UserBuyRecommendFragment)fragments.get(position);
        int lotteryId = fragment.getLotteryId();
        // Checks the page's current lottery id, which refreshBuyRecommend() may have changed. For
        // example, the third main page is created with 801, so selecting it hides the page state
        // unless it was refreshed to another id.
        if(lotteryId == 801 || lotteryId == 802 ){
            ((MyBuyRecommendActivity)getActivity()).setPageState(View.GONE);
        }else{
            ((MyBuyRecommendActivity)getActivity()).setPageState(View.VISIBLE);
        }

        mTab.setCurrentTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns 0 until the first tab selection.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }
}
