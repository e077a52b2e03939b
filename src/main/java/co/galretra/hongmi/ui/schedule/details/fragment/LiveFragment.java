/*
 * Shows a match's live events and statistics. It builds three kinds of event rows (home event,
 * away event and timeline marker) and paired-bar statistics rows from data passed in. Callers
 * clear and refill the event and statistics containers through the add and clear methods, and
 * updateNoDataState switches between the content and a no-data panel. refreshData hands loading to
 * the presenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchEvent;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.List;

public class LiveFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<LivePresenter> {
    /**
     * Height of every statistics bar in dp; each row converts it to pixels.
     */
    private static int barHeightDp = 6;
    @BindView(R.id.practical_content_layout)
    LinearLayout mPracticalContentLayout;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.statistics_layout)
    LinearLayout mStatisticsLayout;
    @BindView(R.id.scroll_live)
    NestedScrollView mScrollLive;

    /**
     * The schedule id travels only in the arguments bundle, so it survives the fragment being
     * recreated.
     */
    public static LiveFragment newInstance(int scheduleId){
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id",scheduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practical;
    }

    @Override
    protected void initViews() {
    }

    /**
     * 创建比赛结果view
     * @param matchEvent 比赛事件
     * @return view
     */
    public View createHostView(MatchEvent matchEvent) {
        //实例化布局和获取布局中控件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.practical_item_host, null);
        ImageView hostImaView = (ImageView) view.findViewById(R.id.practical_host_img);
        TextView hostContentTv = (TextView) view.findViewById(R.id.practical_host_content);
        TextView hostTimeTv = (TextView) view.findViewById(R.id.practical_host_time);
        //根据类型来控制view中数据内容
        if (matchEvent.eventType <= 7) {
            // Reached only for event types 7 and below; other types return the row as inflated.
            // The minute gets an apostrophe, so a time of 45 shows as 45'.
            hostContentTv.setText(matchEvent.content);
            hostTimeTv.setText(matchEvent.time+"'");
            setEventIcon(matchEvent.eventType,hostImaView);
        }

        return view;
    }

    /**
     * 创建客队比赛结果view
     * @param matchEvent 比赛事件
     * @return View
     */
    public View createGuestView(MatchEvent matchEvent) {
        //实例化布局和获取布局中控件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.practical_item_guest, null);
        ImageView guestImaView = (ImageView) view.findViewById(R.id.practical_guest_img);
        TextView guestContentTv = (TextView) view.findViewById(R.id.practical_guest_content);
        TextView guestTimeTv = (TextView) view.findViewById(R.id.practical_guest_time);
        ImageView whistleImaView = (ImageView) view.findViewById(R.id.whistle_img);
        //根据类型来控制view中数据内容

        if (matchEvent.eventType != 9) {
            // Type 9 skips all of this and leaves the row as inflated. Types 7 and below fill the
            // row the same way the host row does.
            if (matchEvent.eventType <= 7) {
                guestContentTv.setText(matchEvent.content);
                guestTimeTv.setText(matchEvent.time+"'");
                setEventIcon(matchEvent.eventType,guestImaView);
            } else if (matchEvent.eventType == 10) {
                // Type 10 replaces the event icon and minute with the whistle image, set to the
                // end drawable.
                guestImaView.setVisibility(View.GONE);
                whistleImaView.setVisibility(View.VISIBLE);
                guestTimeTv.setVisibility(View.GONE);
                guestContentTv.setText(matchEvent.content);
                whistleImaView.setImageResource(R.drawable.whistle_end);
            } else{
                // Type 8 and types above 10 show the whistle without setting its image, so it
                // keeps whatever the layout gives it.
                guestImaView.setVisibility(View.GONE);
                whistleImaView.setVisibility(View.VISIBLE);
                guestTimeTv.setVisibility(View.GONE);
                guestContentTv.setText(matchEvent.content);
            }
        }

        return view;
    }

    /**
     * 创建时间轴view
     * @param matchEvent 比赛事件
     * @return View
     */
    public View createTimeShaftView(MatchEvent matchEvent) {
        //实例化布局和获取布局中控件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.practical_item_time_shaft, null);
        TextView timeTv = (TextView) view.findViewById(R.id.time_tv);
        ImageView dotUpImg = (ImageView) view.findViewById(R.id.dot_up);
        ImageView dotDownImg = (ImageView) view.findViewById(R.id.dot_down);

        //根据类型来控制view中数据内容
        if (matchEvent.eventType == 9) {
            // Type 9 shows both dots and the fixed break label. Any other type hides the dots and
            // sets the timeline background, leaving the text as inflated.
            dotUpImg.setVisibility(View.VISIBLE);
            timeTv.setText("中场休息");
            dotDownImg.setVisibility(View.VISIBLE);
        } else {
            dotUpImg.setVisibility(View.GONE);
            timeTv.setBackgroundResource(R.drawable.timer_shaft);
            dotDownImg.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * 创建比赛统计view
     * @param liveData1 主队数据
     * @param liveData2 客队数据
     * @param rateTitle 统计项名称
     * @return View
     */
    public View createStatisticsView(String liveData1, String liveData2, String rateTitle) {
        //实例化布局和获取布局中控件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_statistics_item, null);
        TextView stsHostTv = (TextView) view.findViewById(R.id.host_num);
        TextView stsHostLeftTv = (TextView) view.findViewById(R.id.host_rate_left);
        TextView stsHostRightTv = (TextView) view.findViewById(R.id.host_rate_right);
        TextView stsConditionTv = (TextView) view.findViewById(R.id.condition);
        TextView stsGuestLeftTv = (TextView) view.findViewById(R.id.guest_rate_left);
        TextView stsGuestRightTv = (TextView) view.findViewById(R.id.guest_rate_right);
        TextView stsGuestTv = (TextView) view.findViewById(R.id.guest_num);
        // For the possession row, any percent sign is stripped before parsing and added back for
        // display, so "55%" shows as 55% and weighs 55. Other titles are parsed as they are and
        // must be plain integers, or parseInt throws.
        if (rateTitle.equals("控球率")) {
            liveData1 = liveData1.replace("%", "");
            liveData2 = liveData2.replace("%", "");
            stsHostTv.setText(liveData1 + "%");
            stsGuestTv.setText(liveData2 + "%");
        } else {
            stsHostTv.setText(""+liveData1);
            stsGuestTv.setText(""+liveData2);
        }
        stsConditionTv.setText(rateTitle);
        //通过控制view中控件的宽度设置不同的显示
        stsHostRightTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                ScreenUtils.dpToPx(getContext(), barHeightDp), Integer.parseInt(liveData1)));
        // Each bar is 0 wide with its value as its weight, so the bars in a row share width in
        // proportion: host 60 and guest 40 split 60:40. Both pairs put the host value on the right
        // bar and the guest value on the left.
        stsHostLeftTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                ScreenUtils.dpToPx(getContext(), barHeightDp), Integer.parseInt(liveData2)));
        stsGuestRightTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                ScreenUtils.dpToPx(getContext(), barHeightDp), Integer.parseInt(liveData1)));
        stsGuestLeftTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                ScreenUtils.dpToPx(getContext(), barHeightDp), Integer.parseInt(liveData2)));

        return view;
    }

    /**
     * 控制view中图片的显示
     * @param num type类型
     * @param imageView imv
     */
    public void setEventIcon(int num, ImageView imageView) {
        // Values outside 0 to 7 leave the image unchanged. Types 6 and 7 use the rising and
        // falling drawables.
        switch (num) {
            case 0://射门
                imageView.setImageResource(R.drawable.black_football);
                break;
            case 1://射正
                imageView.setImageResource(R.drawable.gree_football);
                break;
            case 2://进球
                imageView.setImageResource(R.drawable.red_football);
                break;
            case 3://黄牌
                imageView.setImageResource(R.drawable.yellow_card);
                break;
            case 4://红牌
                imageView.setImageResource(R.drawable.red_card);
                break;
            case 5://乌龙
                imageView.setImageResource(R.drawable.oolong);
                break;
            case 6:
                imageView.setImageResource(R.drawable.odds_go_up);
                break;
            case 7:
                imageView.setImageResource(R.drawable.odds_go_down);
                break;
        }
    }


    /**
     * 更新显示效果
     * @param matchEvents 事件集合
     */
    public void updateNoDataState(List<MatchEvent> matchEvents) {
        // A null or empty list shows the no-data panel and hides the scroll area; any events
        // reverse this.
        if (matchEvents != null && matchEvents.size() > 0) {
            mNoDataLinear.setVisibility(View.GONE);
            mScrollLive.setVisibility(View.VISIBLE);
        } else {
            mNoDataLinear.setVisibility(View.VISIBLE);
            mScrollLive.setVisibility(View.GONE);
        }
    }

    /**
     * 清除实况
     */
    public void clearPracticalContent() {

        // Removes every event row. Call this before adding a fresh set, or the rows accumulate.
        mPracticalContentLayout.removeAllViews();
    }

    /**
     * 添加实况view
     *
     * @param view event view
     */
    public void addPracticalView(View view) {
        mPracticalContentLayout.addView(view);
    }

    /**
     * 清除统计View
     */
    public void clearStatistics() {
        // Removes every statistics row; like the event container, it must be cleared before
        // refilling.
        mStatisticsLayout.removeAllViews();
    }

    /**
     * 添加统计view
     * @param view event view
     */
    public void addStatisticsView(View view) {
        mStatisticsLayout.addView(view);
    }

    public void refreshData() {
        presenter.loadData();
    }
}
