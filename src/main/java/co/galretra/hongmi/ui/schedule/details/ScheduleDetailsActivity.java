/*
 * Shows the details of one match: a collapsible header with both teams, the kickoff time or score
 * and a follow checkbox, plus five tab pages in a ViewPager. The presenter loads the match and
 * then calls setupFragments, which fills the page list and runs initViewPager, followed by
 * showMatchInfo, which fills the header. The tab strip takes its labels from showTabs. Tab taps
 * and page swipes update each other, so the strip and the pager stay in step. Pull-to-refresh is
 * forwarded to the current tab's fragment, and ToolBarBehavior scales, fades and moves header
 * views as the app bar collapses.
 */
package co.galretra.hongmi.ui.schedule.details;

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
import android.text.TextUtils;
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
import co.galretra.hongmi.ui.schedule.details.fragment.AnalyzeFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScheduleDetailsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<SchedulePresenter> {
    /**
     * Filled only by setupFragments, in the order Analyze, Odds, Recommend, Live, Lecture.
     * TabPagerAdapter and the refresh handler both index it by tab position, so this order must
     * match the presenter's titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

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
    @BindView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity. SINGLE_TOP
     * reuses an instance already on top instead of stacking a second copy.
     */
    public static void launch(Context context, int scheduleId) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_schedule_id", scheduleId);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity because of the cast below. Request code 22 is the same code
     * this screen's onActivityResult checks, so a details screen opened from another details
     * screen can pass result 24 back down the chain.
     */
    public static void launchForResult(Context context, int scheduleId) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.putExtra("key_schedule_id", scheduleId);
        ((Activity) context).startActivityForResult(intent, 22);
    }

    /**
     * Works like launchForResult but also sends lottery_id. Without this extra, the presenter
     * falls back to 601.
     */
    public static void launchWithLottery(Context context, int scheduleId, int lotteryId) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.putExtra("key_schedule_id", scheduleId);
        intent.putExtra("lottery_id", lotteryId);
        ((Activity) context).startActivityForResult(intent, 22);
    }

    /**
     * index picks the starting tab. initViewPager treats 0 as "not given" and opens tab 2, so this
     * method cannot open tab 0.
     */
    public static void launchWithIndex(Context context, int scheduleId, int index) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_schedule_id", scheduleId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPtrFrameLayout is used right after super.onCreate, so the view fields must already be
        // bound when super.onCreate returns.
        com.hwangjr.a.a.mvp.refresh.PtrHeaderHelper.setupHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Finds the fragment of the current tab and calls that fragment's own reload
                // method. The odds tab has no branch, so refreshing it does nothing. The lookup
                // relies on setupFragments having already filled the list.
                if (fragments.get(mTabLayout.getCurrentTab()) instanceof AnalyzeFragment) {
                    ((AnalyzeFragment) (fragments.get(mTabLayout.getCurrentTab()))).onReady();
                } else if (fragments.get(mTabLayout.getCurrentTab()) instanceof ScheduleRecommendFragment) {
                    ((ScheduleRecommendFragment) (fragments.get(mTabLayout.getCurrentTab()))).refreshList();
                } else if (fragments.get(mTabLayout.getCurrentTab()) instanceof LectureRoomFragment) {
                    ((LectureRoomFragment) (fragments.get(mTabLayout.getCurrentTab()))).refreshList();
                } else if (fragments.get(mTabLayout.getCurrentTab()) instanceof LiveFragment) {
                    ((LiveFragment) (fragments.get(mTabLayout.getCurrentTab()))).refreshData();
                }
                // The header closes immediately; it does not wait for the fragment's reload to
                // finish.
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may begin only when the coordinator's content cannot scroll further
                // up, that is, when it sits at its top.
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

        // The refresh header closes over 200 ms.
        mPtrFrameLayout.setDurationToCloseHeader(200);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh only while the app bar is fully expanded
                if (appBarLayout.getHeight() != appBarLayout.getBottom()) {
                    // When the bar is fully expanded its top is 0, so its bottom equals its
                    // height. Any upward offset makes the two differ, which turns pull-to-refresh
                    // off.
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
        return R.layout.activity_new_schedule_details;
    }

    public void showTabs(ArrayList<CustomTabEntity> tabEntities) {
        // Receives the presenter's five title entries, so tab positions 0 to 4 match the fragments
        // list.
        mTabLayout.setTabData(tabEntities);
    }

    public void initViewPager() {
        // A limit of 5 keeps all five pages alive, so switching tabs never recreates a fragment
        // that the refresh handler is about to call.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Reports the tab switch through the presenter, then moves the pager. The pager's
                // onPageSelected then sets the same tab on the strip again, where it is already
                // current.
                presenter.updateTitle(position);
                mViewPager.setCurrentItem(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mViewPager.getWindowToken(), 0);
                // Keeps the strip in step when the user swipes instead of tapping.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter reads fragments live, so setupFragments must have added every page before
        // this line runs.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With no index extra, index is 0 and tab 2 (the third page) opens. With index 3, tab 3
        // opens.
        selectTab(presenter.getIndex() == 0 ? 2 : presenter.getIndex());
    }

    public void selectTab(int tabIndex) {
        // Sets the pager and the strip directly, so both agree even if no listener fires.
        mViewPager.setCurrentItem(tabIndex);
        mTabLayout.setCurrentTab(tabIndex);
    }

    public void setupFragments(int scheduleId, MatchDetail matchDetail, int lotteryId) {
        // Only a homeId above 0 counts as loaded match data. A null detail or a homeId of 0 gives
        // the analyze page zero ids and empty names.
        if (matchDetail != null && matchDetail.homeId > 0) {
            fragments.add(AnalyzeFragment.newInstance(scheduleId, matchDetail.homeId,
                    matchDetail.guestId, matchDetail.homeName, matchDetail.guestName));
        } else {
            fragments.add(AnalyzeFragment.newInstance(0, 0, 0, "", ""));
        }
        fragments.add(OddsFragment.newInstance(scheduleId));
        // isJingcai is read as possibly null. A missing detail or a null value passes 0.
        fragments.add(ScheduleRecommendFragment.newInstance(scheduleId, lotteryId, 1, matchDetail == null || matchDetail.isJingcai == null ? 0 : matchDetail.isJingcai));
        fragments.add(LiveFragment.newInstance(scheduleId));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // firstHalfBeginTime is in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic: for example, 1500000000 becomes 1500000000000, which would overflow an int.
        // The formatter uses the device's default time zone.
        fragments.add(LectureRoomFragment.newInstance(scheduleId, matchDetail == null ? "" : sdf.format(new Date(matchDetail.firstHalfBeginTime * 1000L))));
        // The pager is built only here, after the match data or its absence has arrived.
        initViewPager();
    }

    public void showMatchInfo(final MatchDetail matchDetail) {
        if (matchDetail != null) {
            mHomeLogo.loadImage(matchDetail.homeLogo, R.drawable.host_default_img);
            mGuestLogo.loadImage(matchDetail.guestLogo, R.drawable.guest_default_img);

            mHomeName.setText(matchDetail.homeName);
            mGuestName.setText(matchDetail.guestName);

            // Ranks are written only when at least one is present. A present rank is shown in
            // brackets (for example "5" becomes "[5]"), and a missing one is blanked. If both are
            // empty, both views keep their current text.
            if (!TextUtils.isEmpty(matchDetail.homeRank) || !TextUtils.isEmpty(matchDetail.guestRank)) {
                mGuestRank.setText(TextUtils.isEmpty(matchDetail.guestRank) ? "" : "[" + matchDetail.guestRank + "]");
                mHomeRank.setText(TextUtils.isEmpty(matchDetail.homeRank) ? "" : "[" + matchDetail.homeRank + "]");
            }

            // Status 1 shows the kickoff as MM/dd HH:mm plus fixed text. Status 2 shows the score
            // and the current match time. Status 3 shows the score and the status description. Any
            // other status leaves both views unchanged.
            if (matchDetail.matchStatus == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
                String kickoffTime = sdf.format(new Date(matchDetail.firstHalfBeginTime * 1000L));
                mHomeYmdTime.setText(kickoffTime);
                mHomeHmTime.setText("敬请期待");
            } else if (matchDetail.matchStatus == 2) {
                mHomeYmdTime.setText(matchDetail.currentScore);
                mHomeHmTime.setText(matchDetail.nowTime);
            } else if (matchDetail.matchStatus == 3) {
                mHomeYmdTime.setText(matchDetail.currentScore);
                mHomeHmTime.setText(matchDetail.matchStatusDescriPtion);
            }

            mScheduleType.setText("" + matchDetail.matchName);
            // followStatus: 1 = followed, 2 = not followed
            mSchedulesCheck.setChecked(matchDetail.followStatus == 1);
        }

        // The listener is set even when matchDetail is null. In that case a click only logs the
        // event and, if the user is signed out, opens login.
        mSchedulesCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.trackMatch(ScheduleDetailsActivity.this, "赛事详情-收藏");
                // A CheckBox toggles itself before onClick runs, so the explicit setChecked calls
                // below force it to match followStatus. For example, status 2 becomes 1, the box
                // is checked, and toggleFollow(1) is sent.
                if (presenter.isLoggedIn()) {
                    if (matchDetail != null && matchDetail.followStatus != null) {
                        if (matchDetail.followStatus == 2) {
                            matchDetail.followStatus = 1;
                            mSchedulesCheck.setChecked(matchDetail.followStatus == 1);
                        } else if (matchDetail.followStatus == 1) {
                            matchDetail.followStatus = 2;
                            mSchedulesCheck.setChecked(matchDetail.followStatus == 1);
                        }
                        // After the flip, any status other than 1 sends 2.
                        if (matchDetail.followStatus != 1) {
                            presenter.toggleFollow(2);
                        } else {
                            presenter.toggleFollow(1);
                        }
                    }
                } else {
                    gotoLogin();
                }
            }
        });
    }

    public void gotoLogin() {
        // Reached both from the signed-out checkbox path and from the presenter's not-logged-in
        // error.
        LoginActivity.start(this);
    }

    public void showToast(String msg) {
        // Passes msg to AnalyticsUtils.trackMatch. The presenter's updateTitle calls this on each
        // tab switch.
        AnalyticsUtils.trackMatch(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands result code 24 from a screen started here back to this screen's caller
        if (requestCode == 22 && resultCode == 24) {
            // Setting the result before finish passes code 24 and its data to this screen's
            // caller. A chain of screens opened with request 22 therefore closes one after
            // another. Any other result goes to super.
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 until setupFragments has filled the list.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no titles because CommonTabLayout gets its labels from showTabs instead.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter calls getItem only for a position
            // whose fragment is not already in the FragmentManager.
            return fragments.get(position);
        }
    }

    /**
     * Keeps the scrolling content positioned below the AppBarLayout, as ScrollingViewBehavior
     * does, and also animates the header views as the bar collapses.
     */
    public static class ToolBarBehavior extends AppBarLayout.ScrollingViewBehavior {
        /**
         * These are header views cached from the app bar by layoutDependsOn. They stay null until
         * that method accepts a dependency.
         */
        ImageView homeLogo;
        TextView homeName;
        ImageView guestLogo;
        TextView guestName;
        TextView homeYmdTime;
        TextView homeRank;
        TextView guestRank;
        TextView toolbarTitle;
        CollapsingToolbarLayout collapsingToolbar;
        Toolbar toolbar;
        View homeHmTime;
        TextView scheduleStatus;
        CheckBox schedulesCheck;


        public ToolBarBehavior() {
        }

        /**
         * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior
         * from layout XML.
         */
        public ToolBarBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Caches the header views only when super.layoutDependsOn accepts this dependency.
         * applyCollapseTransform reads these fields, so they must be set before it runs.
         */
        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            // ScrollingViewBehavior accepts AppBarLayout dependencies, so when b is true,
            // dependency is the app bar that contains these ids.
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
            // The transform runs first; super then moves the child below the app bar and reports
            // whether it moved.
            applyCollapseTransform(dependency);

            return super.onDependentViewChanged(parent, child, dependency);
        }

        @Override
        public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
            return super.onRequestChildRectangleOnScreen(coordinatorLayout, child, rectangle, immediate);
        }

        // Sums the tops of the view and its parents up to the ancestor with the given id
        private int findOffsetTo(View child, int id) {
            int offset = child.getTop();

            View current = child;
            while (true) {
                View parent = (View) current.getParent();
                // The ancestor's own top is included. Example: the child's top is 10 and its
                // parent's top is 40; if that parent has the id, the result is 50.
                offset += parent.getTop();

                if (parent.getId() == id) {
                    return offset;
                }

                current = parent;
            }
        }

        public void applyCollapseTransform(View headerScrollView) {

            // How far the app bar has been pushed up, which is 0 when fully expanded. For example,
            // height 600 and bottom 450 give 150.
            int offset = headerScrollView.getHeight() - headerScrollView.getBottom();
            int endYmdTimeId = R.id.pannel_outs;
            // completeOffset is the scroll distance until only the toolbar is left. progress runs
            // from 0 (expanded) to 1 (collapsed): with a collapsing height of 600 and a toolbar of
            // 150, this is 450, and an offset of 150 gives 0.333.
            int completeOffset = collapsingToolbar.getHeight() - toolbar.getHeight();
            float progress = (float) offset / completeOffset;
            // The end line for the names is a quarter of the toolbar's height above the collapsing
            // bar's bottom. For example, 600 - 150/4 gives 600 - 37 = 563 through int division.
            int logoEndY = collapsingToolbar.getHeight() - toolbar.getHeight() / 4;

            // Views have full size and opacity at progress 0, and zero size and opacity at 1. At
            // 0.333 both factors are about 0.667.
            homeLogo.setScaleX((1.f - progress));
            guestLogo.setScaleX((1.f - progress));
            homeLogo.setScaleY((1.f - progress));
            guestLogo.setScaleY((1.f - progress));
            homeRank.setAlpha((1.f - progress));
            guestRank.setAlpha((1.f - progress));
            toolbarTitle.setAlpha((1.f - progress));
            schedulesCheck.setAlpha((1.f - progress));
            homeHmTime.setAlpha((1.f - progress));

            // Moves the name so that at progress 1 its bottom lands on logoEndY. For example, an
            // offset of 300, a height of 40 and a logoEndY of 563 give a full move of 223, about
            // 74 of which applies at 0.333.
            homeName.setTranslationY(progress * (logoEndY - findOffsetTo(homeName, endYmdTimeId) - homeName.getHeight()));
            guestName.setTranslationY(progress * (logoEndY - findOffsetTo(guestName, endYmdTimeId) - guestName.getHeight()));
            // Uses the same method as the names, but the end line is a fifth of the toolbar's
            // height above the bottom: 600 - 30 gives 570.
            homeYmdTime.setTranslationY(progress * (collapsingToolbar.getHeight() - toolbar.getHeight() / 5 - findOffsetTo(homeYmdTime, endYmdTimeId) - homeYmdTime.getHeight()));
        }
    }

    @OnClick(R.id.go_back)
    public void finishActivity() {
        // Bound to the go_back click through the view binder, which debounces it.
        finish();
    }

    public void hideLoading() {
        // The presenter calls this when the load completes or fails.
        hideLoadingDialog();
    }
}
