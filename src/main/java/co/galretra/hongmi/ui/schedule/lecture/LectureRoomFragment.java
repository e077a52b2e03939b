package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.LectureSummary;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.schedule.adapter.LectureAdapter;
import co.galretra.hongmi.utils.BuyLotteryHelper;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;
import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LectureRoomFragment extends com.hwangjr.a.a.c.e<LectureRoomFragmentPresenter> {
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;
    @BindView(R.id.appbar_container)
    FrameLayout mAppbarContainer;
    private TextView totalCountView;
    @BindView(R.id.add_bbs)
    ImageView mAddBbs;
    private LectureAdapter adapter;

    private String scheduleTime;
    CheckBox filterCheckBox;
    DropdownPopup sortDropdown;

    /**
     * Arguments are stored under "key_schedule_id" and "time".
     */
    public static LectureRoomFragment newInstance(int scheduleId, String time) {
        LectureRoomFragment fragment = new LectureRoomFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("key_schedule_id", scheduleId);
        arguments.putString("time", time);
        fragment.g(arguments);
        return fragment;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected void c() {
        super.c();
        mAppbarContainer.addView(createHeaderView());
        mAddBbs.setVisibility(View.VISIBLE);
        new BuyLotteryHelper(l(), mAddBbs).setup(true);

        // The subscription made here is removed in x().
        RxBus.get().register(this);
    }

    @Override
    public void x() {
        super.x();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.add_bbs})
    public void startCreatrLecture() {
        // Order of checks: logged in, then master status above 0, then level match, then time,
        // then slot count. Only when every check passes is the creation screen opened.
        if (!f_4.isLoggedIn()) {
            LoginActivity.start(l());
        } else {
            if (f_4.getMasterStatus() > 0) {
                // This is a substring test on the digits, so status 3 also matches a title
                // containing "13".
                if (f_4.getScheduleTitle().contains(f_4.getMasterStatus() + "")) {
                    if (!isTimeReached(scheduleTime)) {
                        g(f_4.getScheduleValue("time"));
                    } else if (f_4.getSlotCount() == 1) {
                        g(f_4.getScheduleValue(""));
                    } else {
                        CreateLectureActivity.start(m(), f_4.getScheduleId());
                    }
                } else {
                    //用户段位不匹配
                    g(f_4.getScheduleValue("level"));
                }
            } else {
                // A status of 0 or less only triggers refreshUser; nothing is opened.
                f_4.refreshUser();
            }
        }
    }

    public void startCreateLecture() {
        CreateLectureActivity.start(m(), f_4.getScheduleId());
    }

    public void showApplyMasterDialog() {
        new CommentDialogFragment.Builder()
                .setContent(n().getString(R.string.apply_for_master_alert))
                .setCancelText("以后再说")
                .setConfirmText("马上就去")
                .setConfirmListener(() -> openMasterAttestation())
                .build()
                .a(m().getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void openMasterAttestation() {
        MasterAttestationOneActivity.start(m());
    }

    public void showMasterAuthDialog() {
        new CommentDialogFragment.Builder()
                .setContent(n().getString(R.string.apply_for_master_auth))
                .setConfirmText("好的")
                .build()
                .a(m().getSupportFragmentManager(), RecommendMainFragment.class.getSimpleName());
    }

    @Override
    public void v() {
        super.v();
        refreshList();
        f_4.b();
    }

    public void refreshList() {
        f_4.a();
    }

    @Subscribe(tags = {@Tag("has_show_add_lecture")})
    public void goneAddButton(String has_show_add_lecture) {
        f_4.b();
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    /**
     * Compares the hours from now until time against getTotalHours. With time 30 hours ahead and a
     * total of 24, 30 >= 24 gives true. A null or unparsable time gives false.
     */
    public boolean isTimeReached(String time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endTime = simpleDateFormat.parse(time);
            String now = DateUtils.now();
            int hourInterval = hoursBetween(endTime, simpleDateFormat.parse(now));
            return hourInterval >= f_4.getTotalHours();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns begin minus end in whole hours, truncated toward zero; begin 90 minutes after end
     * gives 1. The format-then-parse step drops milliseconds, and a parse failure returns 0.
     */
    public int hoursBetween(Date dateBegin, Date dateEnd) {
        int betweenHours = 0;
        try {
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdformat.parse(sdformat.format(dateBegin));
            Date d2 = sdformat.parse(sdformat.format(dateEnd));
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(d1);
            long t1 = cal1.getTimeInMillis();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(d2);
            long t2 = cal2.getTimeInMillis();
            long hour = (t1 - t2) / (3600 * 1000);
            betweenHours = Integer.parseInt(String.valueOf(hour));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betweenHours;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new WrapContentLinearLayoutManager(l());
    }

    @Override
    protected int j_() {
        return 3;
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // Created once and reused. Both the item click and the lecture click go through
        // onItemClick.
        if (adapter == null) {
            adapter = new LectureAdapter(ae(), f_4.getUserId());
            ae().a(e(1));
            adapter.a(new com.hwangjr.a.a.c.g.a_2<LectureSummary>() {
                @Override
                public void a(View view, LectureSummary lecture, int position) {
                    LectureRoomFragment.this.onItemClick(lecture);
                }
            });

            adapter.setLectureClickListener(new LectureAdapter.LectureClickListener() {
                @Override
                public void onLectureClick(LectureSummary lecture) {
                    LectureRoomFragment.this.onItemClick(lecture);
                }
            });
        }
        return adapter;
    }

    public void showSortDropdown(View view) {
        // The popup is created lazily and reused on later opens.
        if (sortDropdown == null) {
            sortDropdown = new DropdownPopup(l(), f_4.getDropdownItems()) {
                @Override
                public com.hwangjr.a.a.c.g.a_2<PullMenuItem> createItemClickListener() {
                    return (itemView, menuItem, position) -> onMenuItemClick(itemView, menuItem, position);
                }

                final void onMenuItemClick(View itemView, PullMenuItem pullMenuItem, int position) {
                    sortDropdown.setSelectedIndex(pullMenuItem.position);
                    filterCheckBox.setText(pullMenuItem.code);

                    // Sort type is picked by exact title text. A title matching none keeps the
                    // previous sort type but still reloads.
                    if (pullMenuItem.title.equals("按大师经验排序")) {
                        f_4.setSortType("1-1");
                    } else if (pullMenuItem.title.equals("按大师动态排序")) {
                        f_4.setSortType("2-1");
                    } else if (pullMenuItem.title.equals("按价格排序(从低到高)")) {
                        f_4.setSortType("3-0");
                    } else if (pullMenuItem.title.equals("按价格排序(从高到低)")) {
                        f_4.setSortType("3-1");
                    }

                    f_4.a();
                    sortDropdown.hidePopup();
                }

                @Override
                public void onPopupDismissed() {
                    // Unchecking on dismiss lets the next check reopen the popup. Only a checked
                    // state opens it.
                    filterCheckBox.setChecked(false);
                }
            };
        }

        sortDropdown.showAt(view);
    }

    public View createHeaderView() {
        View userInfoHead = LayoutInflater.from(l()).inflate(R.layout.lecture_room_head, null);
        totalCountView = (TextView) userInfoHead.findViewById(R.id.total);
        filterCheckBox = (CheckBox) userInfoHead.findViewById(R.id.toolbar_right_checkbox);
        filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showSortDropdown(buttonView);
                }
            }
        });
        return userInfoHead;
    }

    public void setTotalCount(int totalCount) {
        // totalCountView exists only after createHeaderView has run in c().
        totalCountView.setText("共有" + totalCount + "个大师开放讲堂");
    }

    public void showLectures(List<LectureSummary> lectures) {
        // A null or empty list shows the empty state; appendLectures ignores null.
        if (lectures != null && lectures.size() > 0) {
            ae().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.b(lectures);
        } else {
            ae().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }
    }

    public void appendLectures(List<LectureSummary> lectures) {
        if (lectures != null) {
            adapter.a(lectures);
        }
    }

    public void onItemClick(LectureSummary lecture) {
        if (f_4.isLoggedIn()) {
            // The buy dialog appears only for an unbought, priced, unfinished lecture by another
            // user. Everything else opens details directly.
            if (lecture.isBought == 0 && lecture.price > 0 && lecture.isEnd == 0 && lecture.userId != f_4.getUserId()) {
                showBuyDialog(lecture.price, lecture.lectureId);
            } else {
                openLectureDetails(lecture.lectureId);
            }
        } else {
            LoginActivity.start(l());
        }
    }

    public void openLectureDetails(int lectureId) {
        // Calls f_4.a(), which refreshList also calls, before leaving, so the list is updated on
        // return.
        adapter.notifyDataSetChanged();
        f_4.a();
        LectureRoomDetailsActivity.start(l(), lectureId);
    }

    public void showBuyDialog(int price, int id) {
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(price)
                .setSelectListener(selectType -> buyLecture(id, selectType))
                .build()
                .a(o(), getClass().getSimpleName());
    }

    final void buyLecture(int id, int selectType) {
        f_4.purchase(id);
    }
}
