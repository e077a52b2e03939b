/*
 * Shows one lecture room: the master's avatar, name, level, experience, match and time, plus two
 * tabs for handouts and comments paged by a ViewPager whose fragments come from the presenter.
 * showLecture fills everything and must run before updateCounts, addHandouts, addCommend or the
 * pager setup, since they all read lectureDetail. The RxBus events "add_handouts" and
 * "add_lecture_commend" change the counts shown in the tab titles; registration in onCreate is
 * removed in onDestroy. Tab taps and page swipes are kept in step in both directions.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Date;

public class LectureRoomDetailsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<LectureRoomDetailsPresenter> {
    @BindView(R.id.photo)
    GlideImageView mPhoto;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.master_level)
    MasterLevelImageView mMasterLevelImageView;
    @BindView(R.id.exp)
    TextView mExp;
    @BindView(R.id.competition)
    TextView mCompetition;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tab)
    CommonTabLayout mTabLayout;
    @BindView(R.id.change_vp)
    ViewPager mViewPager;

    /**
     * Null until showLecture runs; updateCounts changes its note and comment counts in place.
     */
    private Lecture lectureDetail;
    private String[] tabTitles = new String[2];
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    /**
     * The id travels as the "lecture_id" extra, so any reader of it must use the same key.
     */
    public static void start(Context context, int lectureId) {
        Intent intent = new Intent(context, LectureRoomDetailsActivity.class);
        intent.putExtra("lecture_id", lectureId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.master_lecture_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "大师讲堂");
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass tears down stops RxBus events from reaching a
        // destroyed activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.photo})
    public void startAccout() {
        // Does nothing before showLecture, since lectureDetail is null until then.
        if (lectureDetail == null) {
            return;
        }
        AccountPersonalPageActivity.launch(this, lectureDetail.user.id, 8);
    }

    public void showLecture(Lecture lecture) {
        lectureDetail = lecture;
        mPhoto.loadImage(lecture.user.avatar, R.color.placeholder_color);
        mName.setText(lecture.user.nickName);
        mMasterLevelImageView.setMasterLevel(lecture.user.level);
        mExp.setText("经验：" + lecture.user.lectureCount + " 场");
        // The match time is in seconds; the long literal keeps the millisecond product from
        // overflowing int, which would happen above about 2147483 seconds.
        mTime.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(lecture.schedule.scheduleMatchTime * 1000L)));
        // The two format arguments are the match name joined with the home team, and the guest
        // team; fromHtml renders any markup in the resource string.
        mCompetition.setText((Html.fromHtml(getResources().getString(R.string.lecture_room,
                lecture.schedule.matchName + "     " + lecture.schedule.home + "  ", lecture.schedule.guest))));
        // Zero deltas build the tab titles from the lecture's own counts before the pager is set
        // up.
        updateCounts(0, 0);
        setupViewPager();
        mTabLayout.notifyDataSetChanged();
    }

    @Subscribe(tags = {@Tag("add_handouts")})
    public void addHandouts(Integer noteCount) {
        updateCounts(noteCount,0);
    }

    @Subscribe(tags = {@Tag("add_lecture_commend")})
    public void addCommend(Integer integer) {
        // A value at or above the current count is taken as a new total, so only the difference is
        // added, e.g. count 4 and event 6 adds 2. A smaller value is added as an increment, e.g.
        // count 4 and event 1 gives 5. Requires showLecture to have run.
        if (integer >= lectureDetail.commentCount) {
            updateCounts(0, integer - lectureDetail.commentCount);
        } else {
            updateCounts(0, integer);
        }
    }

    /**
     * Adds both deltas to the lecture, then rebuilds the titles; the tab list is cleared first so
     * it holds exactly two entries, e.g. 3 notes plus an event of 2 gives the title count 5.
     */
    public void updateCounts(int noteCount, int commentCount) {
        lectureDetail.noteCount += noteCount;
        lectureDetail.commentCount += commentCount;
        tabTitles = new String[]{"大师讲义（" + lectureDetail.noteCount + "）", "交流评论（" + lectureDetail.commentCount + "）"};
        tabs.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TabEntity(tabTitles[i]));
        }
        mTabLayout.setTabData(tabs);
    }

    public void setupViewPager() {
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(new LectureRoomPagerAdapter(getSupportFragmentManager()));
    }

    private class LectureRoomPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public LectureRoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return presenter.getFragments().size();
        }

        /**
         * Titles are read by position from the two-entry tabTitles array, so positions stay within
         * range only while the presenter's list holds at most two fragments.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each element of the presenter's list must be a support Fragment for this cast to
            // succeed.
            return (Fragment) presenter.getFragments().get(position);
        }
    }
}
