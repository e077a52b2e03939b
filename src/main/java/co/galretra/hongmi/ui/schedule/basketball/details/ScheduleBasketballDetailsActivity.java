/*
 * Shows one basketball match: a collapsing header with both teams' logos, names, ranks, time or
 * score and a follow checkbox, above a tab strip and a ViewPager of four pages. The presenter
 * reads the launch extras and fetches the match. It then calls setupFragments, which fills the
 * shared fragments list and wires tabs and pager, and then showMatch, which fills the header and
 * picks the starting page. Pull-to-refresh works only while the app bar is fully expanded and
 * passes the refresh to the current page's fragment. The nested ToolBarBehavior scales, fades and
 * moves header views as the app bar collapses.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballAnalyzeFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLiveFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.CommonTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScheduleBasketballDetailsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ScheduleBasketballDetailsPresenter> {

    @BindView(R.id.tab_schedules_details)
    CommonTabLayout mTabLayout;
    @BindView(R.id.go_back)
    ImageView mGoBack;
    @BindView(R.id.home_logo)
    GlideImageView mHomeLogo;
    @BindView(R.id.home_name)
    TextView mHomeName;
    @BindView(R.id.home_ymd_time)
    TextView mHomeYmdTime;
    @BindView(R.id.home_hm_time)
    TextView mHomeHmTime;
    @BindView(R.id.guest_logo)
    GlideImageView mGuestLogo;
    @BindView(R.id.guest_name)
    TextView mGuestName;
    @BindView(R.id.guest_rank)
    TextView mGuestRank;
    @BindView(R.id.home_rank)
    TextView mHomeRank;
    @BindView(R.id.schedules_details_check)
    CheckBox mSchedulesCheck;
    @BindView(R.id.change_vp)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_title)
    TextView mScheduleType;
    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Pages in tab order, shared with the pager adapter and the refresh handler; it stays empty
     * until setupFragments runs, and a tab index is used directly as an index into it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Launches with request code 22, which onActivityResult here also checks. The context is cast
     * to Activity, so passing any other Context throws ClassCastException. position and lottery_id
     * are read back by the presenter.
     */
    public static void startForResult(Context context,int qt_id,int key_schedule_id,int position,int lotteryId) {
        Intent intent = new Intent(context, ScheduleBasketballDetailsActivity.class);
        intent.putExtra("key_schedule_id", key_schedule_id);
        intent.putExtra("qt_id", qt_id);
        intent.putExtra("position",position);
        intent.putExtra("lottery_id",lotteryId);
        ((Activity)context).startActivityForResult(intent,22);
    }

    /**
     * Sends no position or lottery_id extras, so the presenter falls back to 0 and 701.
     */
    public static void start(Context context, int qt_id, int key_schedule_id) {
        Intent intent = new Intent(context, ScheduleBasketballDetailsActivity.class);
        intent.putExtra("key_schedule_id", key_schedule_id);
        intent.putExtra("qt_id", qt_id);
        context.startActivity(intent);
    }
    public static void startClearTop(Context context, int qt_id, int key_schedule_id) {
        Intent intent = new Intent(context, ScheduleBasketballDetailsActivity.class);
        // NEW_TASK allows starting from a non-Activity context, and SINGLE_TOP makes Android
        // deliver the intent to an existing instance at the top of the task instead of creating a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_schedule_id", key_schedule_id);
        intent.putExtra("qt_id", qt_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until the presenter's load completes or fails and calls
        // finishRefresh.
        showLoadingDialog();
        com.hwangjr.a.a.mvp.refresh.PtrHeaderHelper.setupHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

            // Takes the fragment at the current tab index and calls its own refresh method, chosen
            // by type; the odds page has no branch, so a refresh on tab 1 only closes the header.
            // refreshComplete runs right after the dispatch, so the header closes without waiting
            // for new data.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //通知当前的Fragment刷新页面
                if (fragments.get(mTabLayout.getCurrentTab()) instanceof BasketballAnalyzeFragment) {
                    ((BasketballAnalyzeFragment) fragments.get(mTabLayout.getCurrentTab())).resetViews();
                } else if (fragments.get(mTabLayout.getCurrentTab()) instanceof ScheduleRecommendFragment) {
                    ((ScheduleRecommendFragment) fragments.get(mTabLayout.getCurrentTab())).refreshList();//刷新推荐列表数据
                } else if (fragments.get(mTabLayout.getCurrentTab()) instanceof BasketballLiveFragment) {
                    ((BasketballLiveFragment) fragments.get(mTabLayout.getCurrentTab())).refreshPresenter();
                }

                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the coordinator's content cannot scroll further
                // up, so pulling while scrolled down scrolls the content instead.
                return !canChildScrollUp(mCoordinatorLayout);
            }
        });

        toolbar.setNavigationIcon(R.drawable.back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 根据AppBarLayout是否完全展开来决定PtrFrameLayout可用性
        mPtrFrameLayout.setDurationToCloseHeader(200);
        // bottom equals height only when the app bar's top is 0, that is, fully expanded. Any
        // collapse, for example height 600 with bottom 400, disables pull-to-refresh so the drag
        // moves the header instead.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getHeight() != appBarLayout.getBottom()) {
                    mPtrFrameLayout.setEnabled(false);
                } else {
                    mPtrFrameLayout.setEnabled(true);
                }
            }
        });

    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basketball_new_schedule_details;
    }


    /**
     * Called from the presenter's attachView with one entry per tab title; the count has to match
     * the four fragments added in setupFragments.
     */
    public void setTabs(ArrayList<com.flyco.tablayout.listener.CustomTabEntity> entries) {
        mTabLayout.setTabData(entries);
    }

    public void initTabsAndPager() {
        // A limit of 5 exceeds the four pages, so once created every page stays alive and keeps
        // its state across tab switches.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap reports the tab and moves the pager; the resulting onPageSelected sets the
                // same tab again, which leaves it unchanged.
                presenter.reportTabClick(position);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any soft keyboard left open by the previous page.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mViewPager.getWindowToken(), 0);
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set last and reads the fragments list, so setupFragments must fill the
        // list before calling this.
        mViewPager.setAdapter(new ScheduleTabAdapter(getSupportFragmentManager()));
    }

    /**
     * The order here fixes the page indices: 0 analysis, 1 odds, 2 recommend, 3 live, matching the
     * presenter's tab titles. The recommend fragment gets the match id, the lottery id, a literal
     * 2 and the match's isJingcai flag.
     */
    public void setupFragments(int qtId, MatchDetail match, int lotteryId) {
        fragments.add(BasketballAnalyzeFragment.newInstance(match,qtId));
        fragments.add(BasketballOddsFragment.newInstance(qtId));
        fragments.add(ScheduleRecommendFragment.newInstance(match.id, lotteryId, 2, match.isJingcai));
        fragments.add(BasketballLiveFragment.newInstance(qtId));
        initTabsAndPager();
    }


    /**
     * With a null match only the follow click listener is installed.
     */
    public void showMatch(final MatchDetail match, final int position) {
        if (match != null) {
            mHomeLogo.loadImage(match.guestLogo, R.drawable.guest_default_img);
            mGuestLogo.loadImage(match.homeLogo, R.drawable.host_default_img);

            mHomeName.setText(match.guestName);
            mGuestName.setText(match.homeName);
            // Ranks are shown in brackets, so "5" becomes "[5]" and a null or empty rank becomes
            // an empty string. The block is skipped only when both ranks are exactly empty
            // strings, which leaves the views' earlier text.
            if (!"".equals(match.homeRank) || !"".equals(match.guestRank)) {
                mGuestRank.setText(match.homeRank != null && !match.homeRank.equals("") ? "[" + match.homeRank + "]" : "");
                mHomeRank.setText(match.guestRank != null && !match.guestRank.equals("") ? "[" + match.guestRank + "]" : "");
            }
            // firstHalfBeginTime is in seconds and is multiplied by 1000 for Date, then formatted
            // as month/day hour:minute in the default time zone. This status opens page 0,
            // analysis.
            if (match.matchStatus == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
                String timeString = sdf.format(new Date((long) match.firstHalfBeginTime * 1000));
                mHomeYmdTime.setText(timeString);
                mHomeHmTime.setText("敬请期待");
                mViewPager.setCurrentItem(0);
                mTabLayout.setCurrentTab(0);
            } else if (match.matchStatus == 2) {
                mHomeYmdTime.setText(match.currentScore);
                mHomeHmTime.setText(match.nowTime);
                mViewPager.setCurrentItem(2);
                mTabLayout.setCurrentTab(2);
            } else if (match.matchStatus == 3) {
                mHomeYmdTime.setText(match.currentScore);
                mHomeHmTime.setText(match.matchStatusDescriPtion);
                mViewPager.setCurrentItem(2);
                mTabLayout.setCurrentTab(2);
            }

            // Any status other than 1, including values other than 2 and 3, opens page 2,
            // recommend.
            if (match.matchStatus != 1) {
                mViewPager.setCurrentItem(2);
                mTabLayout.setCurrentTab(2);
            }

            mScheduleType.setText("" + match.matchName);
            // followStatus 1 means followed and checks the box; any other value unchecks it.
            mSchedulesCheck.setChecked(match.followStatus == 1);
        }

        mSchedulesCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event first. When logged in, it flips followStatus from 2
                // to 1 or from 1 to 2, updates the box, and sends the new state: followSchedule(1)
                // for 1, followSchedule(2) otherwise. Any other non-null value is left as it is
                // but still sends followSchedule(2). A null match or null followStatus sends
                // nothing. When not logged in, it opens login.
                showToast("赛事详情-收藏");
                if (presenter.isLoggedIn()) {
                    if (match != null && match.followStatus != null) {
                        if (match.followStatus == 2) {
                            match.followStatus = 1;
                            mSchedulesCheck.setChecked(match.followStatus == 1);
                        } else if (match.followStatus == 1) {
                            match.followStatus = 2;
                            mSchedulesCheck.setChecked(match.followStatus == 1 ? true : false);
                        }
                        if (match.followStatus != 1) {
                            presenter.followSchedule(2);
                        } else {
                            presenter.followSchedule(1);
                        }
                    }
                } else {
                    navigateToLogin();
                }
            }
        });
    }

    /**
     * The presenter calls this when loading ends, whether it succeeded or failed.
     */
    public void finishRefresh() {
        hideLoadingDialog();
    }

    /**
     * Attached to the back button by the view binder through a debounced click listener.
     */
    @OnClick(R.id.go_back)
    public void finishActivity() {
        finish();
    }

    private class ScheduleTabAdapter extends FragmentPagerAdapter {

        public ScheduleTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // No titles come from here; the tab strip takes its labels from the entries passed to
            // setTabs.
            return null;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result 24 for request 22 is forwarded to this activity's own caller and closes it. Any
        // other result goes to every fragment that isAdded() and then to super.
        if (requestCode == 22 && resultCode == 24) {
            // setResult must come before finish so that the caller receives code 24 along with the
            // same data.
            setResult(resultCode,data);
            finish();
        } else {
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

    /**
     * Passes msg to AnalyticsUtils.trackMatch as an event for this screen; no Toast is created
     * here.
     */
    public void showToast(String msg) {
        AnalyticsUtils.trackMatch(this, msg);
    }


    /**
     * Used as a coordinator behavior: the base ScrollingViewBehavior makes the AppBarLayout its
     * dependency, and every change of that dependency drives animateHeader.
     */
    public static class ToolBarBehavior extends AppBarLayout.ScrollingViewBehavior {
        ImageView homeLogo, guestLogo;
        TextView homeRank, guestRank, toolbarTitle, scheduleStatus, homeName, guestName, homeYmdTime;
        View homeHmTime;
        CollapsingToolbarLayout collapsingToolbar;
        Toolbar toolbar;
        CheckBox schedulesCheck;

        public ToolBarBehavior() {
        }

        public ToolBarBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

            // The header views are looked up inside the dependency whenever the base class accepts
            // it, so they are set before onDependentViewChanged calls animateHeader. Every id
            // listed has to exist inside the app bar.
            boolean b = super.layoutDependsOn(parent, child, dependency);
            if (b) {

                homeLogo = (ImageView) dependency.findViewById(R.id.home_logo);
                homeName = (TextView) dependency.findViewById(R.id.home_name);
                guestLogo = (ImageView) dependency.findViewById(R.id.guest_logo);
                guestName = (TextView) dependency.findViewById(R.id.guest_name);
                homeYmdTime = (TextView) dependency.findViewById(R.id.home_ymd_time);
                homeRank = (TextView) dependency.findViewById(R.id.home_rank);
                guestRank = (TextView) dependency.findViewById(R.id.guest_rank);
                toolbarTitle = (TextView) dependency.findViewById(R.id.toolbar_title);
                collapsingToolbar = (CollapsingToolbarLayout) dependency.findViewById(R.id.collapsing_toolbar);
                toolbar = (Toolbar) dependency.findViewById(R.id.toolbar);
                homeHmTime = dependency.findViewById(R.id.home_hm_time);
                scheduleStatus = (TextView) dependency.findViewById(R.id.schedule_status);
                schedulesCheck = (CheckBox) dependency.findViewById(R.id.schedules_details_check);
            }

            return b;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            // Animates first, then lets the base class reposition the child and returns its
            // result.
            animateHeader(dependency);
            return super.onDependentViewChanged(parent, child, dependency);
        }

        @Override
        public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
            return super.onRequestChildRectangleOnScreen(parent, child, rectangle, immediate);
        }

        /**
         * Adds up getTop of the view and of each parent, up to and including the first parent
         * whose id equals ancestor. For example, tops of 10, 20 and then 5 at the ancestor give
         * 35. The ancestor must be a parent of view.
         */
        private int findOffsetToAncestor(View view, int ancestor) {
            int offset = view.getTop();
            while (true) {
                view = (View) view.getParent();
                offset += view.getTop();
                if (view.getId() == ancestor) {
                    return offset;
                }
            }
        }

        public void animateHeader(View scrollingViewBehavior) {
            // offset is how far the app bar has scrolled up, since height minus bottom equals
            // minus top. range is how far the collapsing toolbar can shrink before only the
            // toolbar remains, so percent runs from 0 when expanded to 1 when collapsed. For
            // example, collapsing height 600 and toolbar 160 give range 440; at top -220 percent
            // is 0.5, the logos scale to 0.5 and the faded views reach alpha 0.5.
            int offset = scrollingViewBehavior.getHeight() - scrollingViewBehavior.getBottom();
            int range = collapsingToolbar.getHeight() - toolbar.getHeight();
            // Only the toolbar height is divided, with integer division: 600 - 160/4 = 560.
            int move = collapsingToolbar.getHeight() - toolbar.getHeight() / 4;
            float percent = (float) offset / range;
            homeLogo.setScaleX(1 - percent);
            guestLogo.setScaleX(1 - percent);
            homeLogo.setScaleY(1 - percent);
            guestLogo.setScaleY(1 - percent);
            homeRank.setAlpha(1 - percent);
            guestRank.setAlpha(1 - percent);
            toolbarTitle.setAlpha(1 - percent);
            schedulesCheck.setAlpha(1 - percent);
            homeHmTime.setAlpha(1 - percent);

            //渐变移动队伍名称
            homeName.setTranslationY((move - findOffsetToAncestor(homeName, R.id.pannel_outs) - homeName.getHeight()) * percent);
            // Each name shifts by percent of the gap between move and its bottom edge, measured
            // from the panel ancestor. With move 560, offset 300 and height 40, at percent 0.5 the
            // shift is (560 - 300 - 40) * 0.5 = 110 pixels.
            guestName.setTranslationY((move - findOffsetToAncestor(guestName, R.id.pannel_outs) - guestName.getHeight()) * percent);
            //渐变缩小比分初始大小的20%
            homeYmdTime.setScaleX(((float) (1 - percent * 0.2)));
            // At percent 0.5 this gives 1 - 0.1 = 0.9 on both axes.
            homeYmdTime.setScaleY(((float) (1 - percent * 0.2)));
        }


    }

}
