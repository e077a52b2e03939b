/*
 * Top screen of the recommendation section. It hosts two RecommendFilterFragment tabs inside an
 * app bar with a segment tab control, and sends search, menu, add-recommend and dialog actions to
 * other screens or to RecommendMainPresenter. initViews builds the fragment list and the tab bar,
 * and later calls use a tab position as an index into that list. The click handlers share one
 * CallFrequencyGuard, and the remaining public methods open screens or dialogs when they are
 * called.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.quiz.QuizRuleActivity;
import co.galretra.hongmi.ui.search.SearchUsersActivity;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.BuyLotteryHelper;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

public class RecommendMainFragment extends MvpSupportFragment<RecommendMainPresenter>
        implements OnTabSelectListener {
    /**
     * The titles follow the order of fragments: index 0 belongs to the fragment made with
     * newInstance(1), and index 1 to newInstance(2).
     */
    private static String[] tabTitles = {"足彩", "篮彩"};

    @BindView(R.id.add_recommend)
    ImageView mAddRecommend;

    private AppBarWithSegmentTabFragment tabFragment;
    /**
     * Filled once by initFragments. Tab positions are indices into this list, and every element is
     * a RecommendFilterFragment; the casts in updateFilter, refreshFragments and getFilterState
     * rely on that.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentTab = 0;//当前tab
    /**
     * One guard is shared by the search, menu and add-recommend handlers, keyed by the view or by
     * the menu item id.
     */
    private CallFrequencyGuard clickChecker = new CallFrequencyGuard();

    public static RecommendMainFragment newInstance() {
        return new RecommendMainFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_main;
    }

    @Override
    protected void initViews() {
        // The list must be filled before setTabs receives it.
        initFragments();
        tabFragment = AppBarWithSegmentTabFragment.showInFragment(this, 3)
                .setTabs(getFragmentManager(), tabTitles, R.id.recommend_container, fragments)
                .setNavigationClickListener(this::onSearchClick)
                .setMenuResId(R.menu.hlep_menu)
                .setMenuItemClickListener(this::onMenuItemSelected)
                .setTabSelectListener(this);
        new BuyLotteryHelper(getActivity(), mAddRecommend).setup(true);
    }

    @Override
    public void onTabSelect(int position) {
        // Stores the tab, passes its index to the presenter and redraws the tab bar.
        this.currentTab = position;
        presenter.setTabIndex(position);
        tabFragment.refreshTabs();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * index must be 0 or 1, which are the only positions in fragments; any other value throws
     * IndexOutOfBoundsException.
     */
    public void updateFilter(final int index, int state, String sign) {
        presenter.setTabIndex(index);
        ((RecommendFilterFragment) fragments.get(index)).applyBallFilter(state, sign);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Child fragments get the result before the superclass sees it, and only when their isAdded() is
        // true.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshFragments() {
        for (Fragment fragment : fragments) {
            ((RecommendFilterFragment) fragment).refreshBallFragment();
        }
    }

    void onSearchClick(View view) {
        // The search opens only when isFirstCallFor returns false for this view.
        if (!clickChecker.isFirstCallFor(view)) {
            AnalyticsUtils.trackRecommend(getActivity(), "搜索");
            SearchUsersActivity.start(getActivity());
        }
    }

    /**
     * Returns true for R.id.send, so the click is consumed even when the guard skips the action.
     * Any other id returns false so it can be handled elsewhere.
     */
    boolean onMenuItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        switch (id) {
            case R.id.send:
                if (!clickChecker.isFirstCallFor(id)) {
                    AnalyticsUtils.trackRecommend(getActivity(), "推荐规则");
                    QuizRuleActivity.start(getActivity(), "postRules");
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @OnClick(R.id.add_recommend)
    public void addRecommend(View view) {
        if (!clickChecker.isFirstCallFor(view)) {
            AnalyticsUtils.trackRecommend(getActivity(), "发表推荐");
            // This does not open the editor itself; it only asks the presenter to refresh, and
            // openAddPost is the method that opens the editor.
            presenter.refresh();
        }
    }

    public void publishRecommend(int count, String endTime) {
        // The presenter handles the code only while isAdded() is true.
        if (isAdded()) {
            presenter.handleErrorCode(count, endTime);
        }
    }

    private void initFragments() {
        fragments.add(RecommendFilterFragment.newInstance(1));
        fragments.add(RecommendFilterFragment.newInstance(2));
    }

    public void setTabSelection(int index) {
        tabFragment.setCurrentTab(index);
    }

    public void openAddPost() {
        AddMixedPostActivity.startWithSelection(getActivity(), true);
    }

    public int getFilterState(int pos) {
        // pos has the same 0 or 1 range as the index in updateFilter.
        RecommendFilterFragment filterFragment = (RecommendFilterFragment) fragments.get(pos);
        return filterFragment.getBallFilter();
    }

    public void openLogin() {
        LoginActivity.start(getActivity());
    }

    public void showApplyMasterDialog() {
        // Confirming the dialog calls openMasterAttestation, which starts
        // MasterAttestationOneActivity.
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_master_alert))
                .setCancelText("以后再说")
                .setConfirmText("马上就去")
                .setConfirmListener(this::openMasterAttestation)
                .build();
        // The fragment must be attached, because getActivity() supplies the fragment manager; the
        // class's simple name serves as the tag.
        commentDialogFragment.show(getActivity().getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void openMasterAttestation() {
        MasterAttestationOneActivity.start(getActivity());
    }

    public void openSchedule(final int tabIndex, int subTabIndex) {
        // Tab 0 passes 1 as the first argument and any other tab passes 2, the same numbers given
        // to newInstance. For example, tabIndex 1 with subTabIndex 3 calls getGroupType(2, 3).
        int groupType = tabIndex == 0
                ? LotteryUtils.getGroupType(1, subTabIndex)
                : LotteryUtils.getGroupType(2, subTabIndex);
        ScheduleGroupActivity.start(getActivity(), groupType, subTabIndex);
    }

    public void showMasterAlert() {
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_master_auth))
                .setConfirmText("好的")
                .build();

        commentDialogFragment.show(getActivity().getSupportFragmentManager(), RecommendMainFragment.class.getSimpleName());
    }
}
