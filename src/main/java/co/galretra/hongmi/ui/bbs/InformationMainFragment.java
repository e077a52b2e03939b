/*
 * Hosts a segmented tab strip over child list pages held by the presenter, and keeps the visible
 * page fresh by posting a pull-to-refresh on its ptrFrame 500 ms later. A refresh is posted on a
 * tab switch, on a bus event with a positive count of new items, and on the first
 * refreshCurrentPage call after each onResume. All these paths write selectedTab, and the delayed
 * runnables read it when they fire. A message bar shows text for 2000 ms.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

public class InformationMainFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<InformationMainPresenter>
        implements OnTabSelectListener {

    @BindView(R.id.tab)
    FixSegmentTabLayout mFixSegmentTabLayout;
    @BindView(R.id.msg)
    TextView mUpdateMessage;

    /**
     * Index into presenter.getFragments(). The delayed refresh runnables read it when they run, not when
     * they are posted.
     */
    private int selectedTab = 0;
    /**
     * Holds the last positive count from the show_dot_bask event; any tab selection sets it back
     * to 0.
     */
    private int baskDotCount;
    /**
     * Holds the last positive count from the show_dot_foot event; any tab selection sets it back
     * to 0.
     */
    private int footDotCount;
    /**
     * Set by onResume() and cleared by refreshCurrentPage, so each onResume() yields at most one refresh.
     */
    private boolean refreshPending = false;
    /**
     * A single shared instance, so showUpdateMessage can cancel an earlier pending hide with
     * removeCallbacks, which matches the same Runnable object.
     */
    private final Runnable hideUpdateMessageRunnable = new Runnable() {
        @Override
        public void run() {
            hideUpdateMessage();
        }
    };

    //创建带参数的实例
    public static InformationMainFragment newInstance(int categoryId, ArrayList<PostCategory.SubCategory> list){
        // The arguments go into a Bundle under the keys "categoryId" and "SubCategory", and the
        // list is stored with putSerializable.
        InformationMainFragment sportsFragment = new InformationMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putSerializable("SubCategory", list);
        sportsFragment.setArguments(bundle);
        return sportsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy(). Keep the two calls paired.
        RxBus.get().register(this);
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_user_main_tab;
    }

    @Override
    protected void initViews() {
        // The tab strip takes its natural width and a fixed height from item_height_35dp,
        // centered, with padding_10dp above and below and padding_5dp on each side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelOffset(R.dimen.item_height_35dp));
        lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.padding_10dp);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_10dp);
        lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.padding_5dp);
        lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.padding_5dp);
        lp.gravity = Gravity.CENTER;
        mFixSegmentTabLayout.setLayoutParams(lp);
        mFixSegmentTabLayout.setTabPadding(getResources().getDimensionPixelOffset(R.dimen.padding_small));
    }

    public void setupTabs(String[] strings, ArrayList<Fragment> fragments) {
        try {
            // If building the tabs throws, the error is logged and the listener below is still set.
            mFixSegmentTabLayout.setTabData(strings, getChildFragmentManager(), R.id.main_change_frame, fragments);
        } catch (Exception e) {
            Log.e("InformationMainFragment", "setupTabs failed", e);
        }
        mFixSegmentTabLayout.setOnTabSelectListener(this);//设置listener
    }

    @Override
    public void onTabSelect(int position) {
        selectedTab = position;
        // Any selection clears both dot counts, whichever tab is chosen.
        if (baskDotCount > 0) {
            baskDotCount = 0;
        }
        if (footDotCount > 0) {
            footDotCount = 0;
        }

        // refresh when tab changed
        final InformationMainFragment parent = this;
        //execute this line after 0.5 seconds
        if (presenter.getFragments().get(selectedTab) != null) {
            ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.postDelayed(new Runnable() {
                // The runnable reads parent.selectedTab when it fires. If another tab is chosen
                // within the 500 ms, the refresh lands on the newer tab, while the null check
                // above tested the older index.
                @Override
                public void run() {
                    //执行刷新动作
                    ((InformationFragment) parent.presenter.getFragments().get(parent.selectedTab)).ptrFrame.autoRefresh();
                }
            }, 500);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshPending = true;
    }

    public void refreshCurrentPage() {
        // Calls before the first onResume, or repeated calls after one, find the flag false and do
        // nothing.
        if (refreshPending) {
            // If the page at selectedTab is null, nothing is posted, yet the flag is still cleared
            // below, so that resume gives no refresh.
            if (presenter.getFragments().get(selectedTab) != null) {
                ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshCurrentTab();
                    }
                }, 500);
            }
            refreshPending = false;
        }
    }

    /**
     * The page is cast to InformationFragment, so a page of any other type throws
     * ClassCastException when the runnable runs.
     */
    void refreshCurrentTab() {
        ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.autoRefresh();
    }

    @Subscribe(tags = {@Tag("show_dot_bask")})
    public void showBaskDot(Integer count) {
        // A positive count jumps to tab 1 and refreshes it after 500 ms. Zero or a negative count
        // hides the badge on tab 1 instead. The Integer is unboxed here, so a null event throws
        // NullPointerException.
        if (count > 0) {
            baskDotCount = count;
            selectedTab = 1;
            mFixSegmentTabLayout.setCurrentTab(selectedTab);
            //execute this line after 0.5 seconds
            if (presenter.getFragments().get(selectedTab) != null) {
                ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //执行刷新动作
                        refreshBaskTab();
                    }
                }, 500);
            }

        } else {
            mFixSegmentTabLayout.hideMsg(1);
        }
    }

    /**
     * Reads selectedTab at run time, not a fixed 1, so a tab change in the meantime sends the
     * refresh to the newer tab.
     */
    void refreshBaskTab() {
        ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.autoRefresh();
    }

    @Subscribe(tags = {@Tag("show_dot_foot")})
    public void showFootDot(Integer count) {
        // Mirrors showBaskDot for tab 0: a positive count selects tab 0 and refreshes it, and
        // anything else hides the badge on tab 0.
        if (count > 0) {
            selectedTab = 0;
            footDotCount = count;
            mFixSegmentTabLayout.setCurrentTab(selectedTab);
            //execute this line after 0.5 seconds
            if (presenter.getFragments().get(selectedTab) != null) {
                ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //执行刷新动作
                        refreshFootTab();
                    }
                }, 500);
            }

        } else {
            mFixSegmentTabLayout.hideMsg(0);
        }
    }

    /**
     * Like refreshBaskTab, this uses whatever selectedTab holds when the 500 ms delay ends.
     */
    void refreshFootTab() {
        ((InformationFragment) presenter.getFragments().get(selectedTab)).ptrFrame.autoRefresh();
    }

    public void showUpdateMessage(String text) {
        mUpdateMessage.setVisibility(View.VISIBLE);
        mUpdateMessage.setText(text);
        // Each call replaces the pending hide, so a newer message stays for its full 2000 ms.
        mUpdateMessage.removeCallbacks(hideUpdateMessageRunnable);
        // Example: message A posted at 0 ms and B at 1500 ms. A's hide is removed, and the bar
        // hides at 3500 ms.
        mUpdateMessage.postDelayed(hideUpdateMessageRunnable, 2000);
    }

    void hideUpdateMessage() {
        // GONE, not INVISIBLE, so the bar gives up its layout space while hidden.
        mUpdateMessage.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the detail pages' results on to the lists, as BeMaterialFragment hands them here.
        for (Fragment fragment : presenter.getFragments()) {
            // Every page in the presenter's list gets the result, not only the selected one. An
            // entry that is null here would throw on isAdded().
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // super runs after the pages have been given the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Unregister before super.onDestroy() so no bus event reaches this fragment during teardown.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
