package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.support.v4.b.n;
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

/**
 * Hosts the information sub-pages as tabs. The RxBus tags "show_dot_foot" and "show_dot_bask"
 * switch to tab 0 and tab 1 and refresh that page.
 */
public class InformationMainFragment extends com.hwangjr.a.a.d.c.a_2<InformationMainPresenter>
        implements OnTabSelectListener {

    @BindView(R.id.tab)
    FixSegmentTabLayout mFixSegmentTabLayout;
    @BindView(R.id.msg)
    TextView mUpdateMessage;

    /**
     * Index into f_4.getFragments(). The delayed refresh runnables read it when they run, not when
     * they are posted.
     */
    private int selectedTab = 0;
    private int baskDotCount;
    private int footDotCount;
    /**
     * Set by v() and cleared by refreshCurrentPage, so each v() yields at most one refresh.
     */
    private boolean refreshPending = false;

    //创建带参数的实例
    public static InformationMainFragment newInstance(int categoryId, ArrayList<PostCategory.SubCategory> list){
        // Readers of the arguments must use the keys "categoryId" and "SubCategory".
        InformationMainFragment sportsFragment = new InformationMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putSerializable("SubCategory", list);
        sportsFragment.g(bundle);
        return sportsFragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Registered here and unregistered in x(). Keep the two calls paired.
        RxBus.get().register(this);
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.framgent_user_main_tab;
    }

    @Override
    protected void c() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                n().getDimensionPixelOffset(R.dimen.item_height_35dp));
        lp.topMargin = n().getDimensionPixelOffset(R.dimen.padding_10dp);
        lp.bottomMargin = n().getDimensionPixelOffset(R.dimen.padding_10dp);
        lp.leftMargin = n().getDimensionPixelOffset(R.dimen.padding_5dp);
        lp.rightMargin = n().getDimensionPixelOffset(R.dimen.padding_5dp);
        lp.gravity = Gravity.CENTER;
        mFixSegmentTabLayout.setLayoutParams(lp);
        mFixSegmentTabLayout.setTabPadding(n().getDimensionPixelOffset(R.dimen.padding_small));
    }

    public void setupTabs(String[] strings, ArrayList<n> fragments) {
        try {
            // If building the tabs throws, the listener below is skipped too, and tab changes then
            // trigger no refresh.
            mFixSegmentTabLayout.a(strings, p(), R.id.main_change_frame, fragments);
            mFixSegmentTabLayout.setOnTabSelectListener(this);//设置listener
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onTabSelect(int position) {
        selectedTab = position;
        // Both dot counts are cleared on any tab selection, not only on the tab that owns the dot.
        if (baskDotCount > 0) {
            baskDotCount = 0;
        }
        if (footDotCount > 0) {
            footDotCount = 0;
        }

        // refresh when tab changed
        final InformationMainFragment parent = this;
        //execute this line after 0.5 seconds
        if (f_4.getFragments().get(selectedTab) != null) {
            ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.postDelayed(new Runnable() {
                // Runs 500 ms later. If the tab changed meanwhile, the newer tab is refreshed. The
                // null check happens only at post time.
                @Override
                public void run() {
                    //执行刷新动作
                    ((InformationFragment) parent.f_4.getFragments().get(parent.selectedTab)).mRefreshLayout.e();
                }
            }, 500);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }


    @Override
    public void v() {
        super.v();
        refreshPending = true;
    }

    public void refreshCurrentPage() {
        if (refreshPending) {
            if (f_4.getFragments().get(selectedTab) != null) {
                ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshCurrentTab();
                    }
                }, 500);
            }
            // Cleared even when no fragment exists for the tab, so the refresh is dropped rather
            // than retried.
            refreshPending = false;
        }
    }

    void refreshCurrentTab() {
        ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.e();
    }

    @Subscribe(tags = {@Tag("show_dot_bask")})
    public void showBaskDot(Integer count) {
        // A zero or negative count takes the else branch. A null count throws on unboxing.
        if (count > 0) {
            baskDotCount = count;
            selectedTab = 1;
            mFixSegmentTabLayout.setCurrentTab(selectedTab);
            //execute this line after 0.5 seconds
            if (f_4.getFragments().get(selectedTab) != null) {
                ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //执行刷新动作
                        refreshBaskTab();
                    }
                }, 500);
            }

        } else {
            // Called with 1 here and with 0 in showFootDot, matching the tab index each tag uses.
            mFixSegmentTabLayout.a(1);
        }
    }

    /**
     * Uses selectedTab at run time, so a tab change within the 500 ms delay refreshes that tab
     * instead.
     */
    void refreshBaskTab() {
        ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.e();
    }

    @Subscribe(tags = {@Tag("show_dot_foot")})
    public void showFootDot(Integer count) {
        if (count > 0) {
            selectedTab = 0;
            footDotCount = count;
            mFixSegmentTabLayout.setCurrentTab(selectedTab);
            //execute this line after 0.5 seconds
            if (f_4.getFragments().get(selectedTab) != null) {
                ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //执行刷新动作
                        refreshFootTab();
                    }
                }, 500);
            }

        } else {
            mFixSegmentTabLayout.a(0);
        }
    }

    void refreshFootTab() {
        ((InformationFragment) f_4.getFragments().get(selectedTab)).mRefreshLayout.e();
    }

    public void showUpdateMessage(String text) {
        mUpdateMessage.setVisibility(View.VISIBLE);
        mUpdateMessage.setText(text);
        // Each call posts its own hide. A hide left over from an earlier call can hide a newer
        // message before its 2000 ms are up.
        mUpdateMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideUpdateMessage();
            }
        }, 2000);
    }

    void hideUpdateMessage() {
        mUpdateMessage.setVisibility(View.GONE);
    }

    @Override
    public void x() {
        // Unregister before super.x() so no bus event reaches this fragment during teardown.
        RxBus.get().unregister(this);
        super.x();
    }
}
