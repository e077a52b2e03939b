/*
 * Loads one match's details for ScheduleDetailsActivity and sends follow and unfollow requests.
 * restoreState reads the schedule id, lottery id and start tab from the activity's intent, then
 * starts the load. On success the activity builds its tab pages and fills the header; on
 * completion or error the loading state is hidden. One titles array labels the tabs in attachView
 * and names the tab in updateTitle, so its order must match the activity's fragments list.
 */
package co.galretra.hongmi.ui.schedule.details;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import rx.Observer;

public class SchedulePresenter extends com.hwangjr.a.a.base.BasePresenter<ScheduleDetailsActivity> {
    private ScheduleApi scheduleApi;
    private int scheduleId;
    private int index;
    private int lotteryId;
    private AppState userSession;
    /**
     * Order must match the order in which setupFragments adds pages. updateTitle indexes this
     * array by tab position.
     */
    private String[] titles = {"分析", "赔率", "推荐", "实况", "讲堂"};
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    public SchedulePresenter(ScheduleApi scheduleApi, AppState userSession) {
        this.userSession = userSession;
        this.scheduleApi = scheduleApi;
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabEntity(titles[i]));
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        scheduleId = view.getIntent().getIntExtra("key_schedule_id", 0);
        // Defaults to 601 when the screen is not started through launchWithLottery. An index of 0
        // means no start tab was requested.
        lotteryId = view.getIntent().getIntExtra("lottery_id", 601);
        index = view.getIntent().getIntExtra("index", 0);
        // The load starts only after scheduleId is read, because the request uses that id.
        loadSchedule();
    }

    @Override
    public void attachView(ScheduleDetailsActivity view) {
        super.attachView(view);
        // Passes the same five-entry list every time a view attaches.
        view.showTabs(tabs);
    }

    public void loadSchedule() {
        // Uses a raw Observer, so each item arrives as Object and is cast to MatchDetail in
        // onNext.
        addSubscription(scheduleApi.fetchScheduleQtDetail(scheduleId, 0)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        showDetail((MatchDetail) o);
                    }

                    @Override
                    public void onCompleted() {
                        ScheduleDetailsActivity activity = SchedulePresenter.this.view;
                        activity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only API errors are mapped to a message, and it is shown only when the
                        // user is signed in. Other errors are printed. In every case hideLoading
                        // runs afterwards.
                        if (e instanceof ApiException) {
                            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
                            if (userSession.isLoggedIn()) {
                                ScheduleDetailsActivity activity = SchedulePresenter.this.view;
                                activity.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(resultCode));
                            }
                        } else {
                            e.printStackTrace();
                        }
                        ScheduleDetailsActivity activity = SchedulePresenter.this.view;
                        activity.hideLoading();
                    }

                    // The pages are built before the header is filled, so initViewPager has run by
                    // the time showMatchInfo sets up the checkbox.
                    public void showDetail(MatchDetail matchDetail) {
                        ScheduleDetailsActivity activity = SchedulePresenter.this.view;
                        activity.setupFragments(scheduleId, matchDetail, lotteryId);
                        activity.showMatchInfo(matchDetail);
                    }
                }));
    }

    public int getIndex() {
        return index;
    }

    /**
     * The activity passes 1 to follow and 2 to unfollow. A successful response is ignored, because
     * the checkbox was already updated locally.
     */
    public void toggleFollow(int oprate) {
        addSubscription(scheduleApi.submitScheduleOperate(scheduleId, oprate, 1)
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
                            SchedulePresenter.this.view.showLoading(ResultCode.getErrorMsg(resultCode));
                            e.printStackTrace();
                            // After the message is shown, a not-logged-in error sends the user to
                            // the login screen.
                            if (resultCode.code == ResultCode.USER_NOT_LOGIN.code) {
                                SchedulePresenter.this.view.gotoLogin();
                            }
                        } else {
                            SchedulePresenter.this.view.showLoading("网络异常，请检查！");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                }));
    }

    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    public void updateTitle(int position) {
        // Tab position picks the label. For example, position 1 adds the second title after the
        // fixed prefix.
        view.showToast("赛事详情-" + titles[position]);
    }
}
