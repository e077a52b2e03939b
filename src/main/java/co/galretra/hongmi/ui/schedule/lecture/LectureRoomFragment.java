/*
 * Lists the lecture summaries of one schedule in a load-more recycler under a header that shows
 * the total and opens a sort dropdown, plus an add button for starting a lecture. Each resume
 * reloads the list and the schedule through the presenter, and a "has_show_add_lecture" event
 * reloads the schedule again; the RxBus registration made in initViews is undone in onDestroy. The
 * add button runs login, master status, level, time and slot checks before opening
 * CreateLectureActivity. Tapping a lecture opens its details, or a buy dialog first when it is
 * paid, unbought, unfinished and by another user.
 */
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

public class LectureRoomFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<LectureRoomFragmentPresenter> {
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;
    @BindView(R.id.appbar_container)
    FrameLayout mAppbarContainer;
    /**
     * Set by createHeaderView; setTotalCount writes the total into it.
     */
    private TextView totalCountView;
    @BindView(R.id.add_bbs)
    ImageView mAddBbs;
    private LectureAdapter adapter;

    /**
     * Set only through setScheduleTime; isTimeReached expects it as yyyy-MM-dd HH:mm:ss and treats
     * null or any other form as not reached.
     */
    private String scheduleTime;
    CheckBox filterCheckBox;
    DropdownPopup sortDropdown;

    /**
     * The argument keys "key_schedule_id" and "time" must match wherever the arguments are read
     * back.
     */
    public static LectureRoomFragment newInstance(int scheduleId, String time) {
        LectureRoomFragment fragment = new LectureRoomFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("key_schedule_id", scheduleId);
        arguments.putString("time", time);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Inflating the header here also creates the count view and the sort checkbox that later
        // methods use.
        mAppbarContainer.addView(createHeaderView());
        mAddBbs.setVisibility(View.VISIBLE);
        new BuyLotteryHelper(getContext(), mAddBbs).setup(true);

        // The subscription made here is removed in onDestroy().
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.add_bbs})
    public void startCreatrLecture() {
        // Checks run in order: not logged in opens login; a master status of 0 or less refreshes
        // the user; a schedule title that lacks the status as text shows the level message; a time
        // not yet reached shows the time message; a slot count of exactly 1 shows the default
        // message; only then does creation start.
        if (!presenter.isLoggedIn()) {
            LoginActivity.start(getContext());
        } else {
            if (presenter.getMasterStatus() > 0) {
                // A plain substring test, so status 1 also matches a title containing "12".
                if (presenter.getScheduleTitle().contains(presenter.getMasterStatus() + "")) {
                    // isTimeReached returns false on any parse failure, so a missing or malformed
                    // time always leads to the time message.
                    if (!isTimeReached(scheduleTime)) {
                        showLoading(presenter.getScheduleValue("time"));
                    } else if (presenter.getSlotCount() == 1) {
                        showLoading(presenter.getScheduleValue(""));
                    } else {
                        CreateLectureActivity.start(getActivity(), presenter.getScheduleId());
                    }
                } else {
                    //用户段位不匹配
                    showLoading(presenter.getScheduleValue("level"));
                }
            } else {
                presenter.refreshUser();
            }
        }
    }

    /**
     * Opens creation directly, skipping every check startCreatrLecture makes.
     */
    public void startCreateLecture() {
        CreateLectureActivity.start(getActivity(), presenter.getScheduleId());
    }

    public void showApplyMasterDialog() {
        new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_master_alert))
                .setCancelText("以后再说")
                .setConfirmText("马上就去")
                .setConfirmListener(() -> openMasterAttestation())
                .build()
                .show(getActivity().getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void openMasterAttestation() {
        MasterAttestationOneActivity.start(getActivity());
    }

    public void showMasterAuthDialog() {
        new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_master_auth))
                .setConfirmText("好的")
                .build()
                .show(getActivity().getSupportFragmentManager(), RecommendMainFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the details or
        // creation screens.
        refreshList();
        presenter.loadSchedule();
    }

    public void refreshList() {
        presenter.loadData();
    }

    @Subscribe(tags = {@Tag("has_show_add_lecture")})
    public void goneAddButton(String has_show_add_lecture) {
        // The event's string payload is not used; any post on the tag reloads the schedule.
        presenter.loadSchedule();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    /**
     * Reached means the whole hours from now until the given time are at least the presenter's
     * total. For example, 30 hours left with a total of 24 gives true, 10 hours left gives false,
     * and a past time gives a negative count. Any exception, including a null time, gives false.
     */
    public boolean isTimeReached(String time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endTime = simpleDateFormat.parse(time);
            String now = DateUtils.now();
            int hourInterval = hoursBetween(endTime, simpleDateFormat.parse(now));
            return hourInterval >= presenter.getTotalHours();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int hoursBetween(Date dateBegin, Date dateEnd) {
        int betweenHours = 0;
        try {
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting and reparsing drops milliseconds. The result is begin minus end in whole
            // hours, truncated toward zero, e.g. 90 minutes gives 1 and minus 90 minutes gives -1.
            // A ParseException leaves the result at 0.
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
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // The adapter and its item decoration are created once, so repeated calls neither replace
        // the adapter nor stack decorations.
        if (adapter == null) {
            adapter = new LectureAdapter(getRecyclerView(), presenter.getUserId());
            getRecyclerView().addItemDecoration(createItemDecoration(1));
            // Both the row click and the lecture click go through onItemClick.
            adapter.setOnItemClickListener(
                    (view, lecture, position) -> onItemClick((LectureSummary) lecture));
            adapter.setLectureClickListener(lecture -> onItemClick(lecture));
        }
        return adapter;
    }

    public void showSortDropdown(View view) {
        if (sortDropdown == null) {
            // Built lazily on the first request with the presenter's items, then reused.
            sortDropdown = new LectureRoomSortDropdown(this, getContext(), presenter.getDropdownItems());
        }

        sortDropdown.showAt(view);
    }

    public View createHeaderView() {
        View userInfoHead = LayoutInflater.from(getContext()).inflate(R.layout.lecture_room_head, null);
        totalCountView = (TextView) userInfoHead.findViewById(R.id.total);
        filterCheckBox = (CheckBox) userInfoHead.findViewById(R.id.toolbar_right_checkbox);
        filterCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // Only checking the box opens the dropdown; unchecking does nothing.
            if (isChecked) {
                showSortDropdown(buttonView);
            }
        });
        return userInfoHead;
    }

    public void setTotalCount(int totalCount) {
        // totalCountView exists only after createHeaderView has run in initViews().
        totalCountView.setText("共有" + totalCount + "个大师开放讲堂");
    }

    public void showLectures(List<LectureSummary> lectures) {
        // A null or empty list hides the recycler and shows the no-data message; otherwise the
        // adapter's data is replaced.
        if (lectures != null && lectures.size() > 0) {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.setData(lectures);
        } else {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }
    }

    public void appendLectures(List<LectureSummary> lectures) {
        // A null page is ignored; otherwise the page goes to the adapter's addData.
        if (lectures != null) {
            adapter.addData(lectures);
        }
    }

    public void onItemClick(LectureSummary lecture) {
        if (presenter.isLoggedIn()) {
            // All four conditions must hold for the buy dialog, e.g. price 5, not bought, not
            // ended and another user's lecture. The viewer's own lecture opens details even when
            // unpaid.
            if (lecture.isBought == 0 && lecture.price > 0 && lecture.isEnd == 0 && lecture.userId != presenter.getUserId()) {
                showBuyDialog(lecture.price, lecture.lectureId);
            } else {
                openLectureDetails(lecture.lectureId);
            }
        } else {
            LoginActivity.start(getContext());
        }
    }

    public void openLectureDetails(int lectureId) {
        // Calls presenter.loadData(), which refreshList also calls, before leaving, so the list is
        // updated on return.
        adapter.notifyDataSetChanged();
        presenter.loadData();
        LectureRoomDetailsActivity.start(getContext(), lectureId);
    }

    public void showBuyDialog(int price, int id) {
        // Passes the chosen type, with this lecture's id, to buyLecture.
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(price)
                .setSelectListener(selectType -> buyLecture(id, selectType))
                .build()
                .show(getFragmentManager(), getClass().getSimpleName());
    }

    final void buyLecture(int id, int selectType) {
        presenter.purchase(id);
    }
}
