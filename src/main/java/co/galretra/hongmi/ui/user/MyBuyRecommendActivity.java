/*
 * Shows purchased recommendations in two tabs, one UserRecommendItemFragment per entry in titles,
 * under a segment-tab app bar with a filter toggle and a buy button. Choosing an item in the
 * filter dropdown puts its title on the toggle and tells every tab fragment to refresh with that
 * item's sort order. Tab changes decide whether the buy button shows, directly or through the
 * presenter. Buy taps pass through a call-frequency guard before they reach the presenter. A child
 * result with result code 24 is forwarded to this activity's own caller.
 */
package co.galretra.hongmi.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivity;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.BuyLotteryHelper;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.ArrayList;

public class MyBuyRecommendActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<MyBuyRecommendPresenter>
        implements com.flyco.tablayout.listener.OnTabSelectListener {

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyBuyRecommendActivity.class);
        // The caller receives this activity's result under request code 22. onActivityResult below
        // forwards a code 24 result it gets with that same request code.
        context.startActivityForResult(starter, 22);
    }

    AppBarWithSegmentTabFragment tabFragment;
    DropdownPopup classifyPopup;
    @BindView(R.id.buy_lottery)
    ImageView mBuyLottery;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"足彩", "篮彩"};
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加预测列表tabFragment
        addFragments();
        // addFragments() must run first because setTabs reads the fragments list built there.
        tabFragment = AppBarWithSegmentTabFragment.showInActivity(this, 1)
                .setNavigationClickListener(this::onBack)
                .setRightCheck("全部", this::onFilterChecked)
                .setTabs(getSupportFragmentManager(),
                        titles, R.id.buy_recommend_container, fragments)
                .setTabSelectListener(this);
        new BuyLotteryHelper(this, mBuyLottery).setup(true);
    }

    void onBack(View view) {
        finish();
    }

    /**
     * The popup opens only when the toggle becomes checked. Unchecking does nothing here, and
     * onPopupDismissed unchecks the toggle when the popup closes.
     */
    final void onFilterChecked(CompoundButton compoundButton, boolean checked) {
        AnalyticsUtils.trackMine(this, "已购推荐-筛选");
        if (checked) {
            showClassifyPopup(compoundButton);
        }
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_buy_recommend;
    }

    private void addFragments() {
        // Tab order follows titles, so index 0 holds the fragment built with 1 and index 1 the one
        // built with 2. getSelectedPosition and refreshFragments both index this list.
        fragments.add(UserRecommendItemFragment.newInstance(1));
        fragments.add(UserRecommendItemFragment.newInstance(2));
    }

    public void showClassifyPopup(View anchorView) {
        // Created once, so the type items are read from presenter only at the first show.
        if (classifyPopup == null) {
            classifyPopup = new DropdownPopup(this,
                    presenter.getTypeItems()) {
                @Override
                public com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PullMenuItem>
                createAdapter() {
                    return this::onItemSelected;
                }

                // Records the chosen index, shows its title on the toggle, closes the popup and
                // then refreshes every tab with the item's sortOrder.
                final void onItemSelected(View view, PullMenuItem data,
                                          int position) {
                    classifyPopup.setSelectedIndex(data.position);
                    tabFragment.setRightCheckText(data.title);
                    classifyPopup.dismiss();
                    refreshFragments(data.sortOrder);
                }

                @Override
                public void onPopupDismissed() {
                    tabFragment.setRightChecked(false);
                }
            };
        }
        classifyPopup.showAt(anchorView);
    }

    final void refreshFragments(int sortOrder) {
        // The cast holds because addFragments adds only UserRecommendItemFragment instances.
        for (Fragment fragment : fragments) {
            ((UserRecommendItemFragment) fragment)
                    .refreshBuyRecommend(sortOrder);
        }
    }

    @OnClick(R.id.buy_lottery)
    public void buyLottery(View view){
        // The presenter call runs only when isFirstCallFor reports false.
        if (!this.clickFilter.isFirstCallFor(view)) {
            this.presenter.onTypeSelected();
        }
    }

    public void openOrder(int recommendId){
        SelectOrderRecommendActivity.start(MyBuyRecommendActivity.this, recommendId);
    }
    public int getSelectedPosition(int position) {
        // position indexes fragments, so only 0 and 1 are valid here.
        return ((UserRecommendItemFragment) fragments.get(position)).getSelectedPosition();
    }
    public void openLogin(){
        LoginActivity.start(this);
    }

    public void setPageState(int state){
        presenter.onRecommendStateChanged(state);
    }
    public void setBuyLotteryVisibility(int visibility){
        mBuyLottery.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other results go to the superclass untouched; this one also reaches it after finish()
        // has been requested.
        if (requestCode == 22 && resultCode == 24) {
            setResult(resultCode, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTabSelect(int position) {
        //判断是不是篮彩
        if (position == 1){
            // Tab 1 always resets the page state, and View.VISIBLE passes 0 to the presenter.
            this.setPageState(View.VISIBLE);
        }else{
            // On tab 0, a selected sub-tab of 1 or 2 hides the buy button, while 0 or 3 and up resets
            // the page state. For example, sub-tab 2 hides it and sub-tab 3 calls
            // setPageState(0).
            if (this.getSelectedPosition(position) > 0  && this.getSelectedPosition(position) < 3){
                this.setBuyLotteryVisibility(View.GONE);
            }
            else {
                this.setPageState(View.VISIBLE);
            }
        }
        // The presenter learns the tab index only after the visibility handling above has run.
        this.presenter.setSelectedIndex(position);

    }


    @Override
    public void onTabReselect(int position) {
    }
}
