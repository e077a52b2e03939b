/*
 * Loads one basketball match and handles following it, on behalf of
 * ScheduleBasketballDetailsActivity. The constructor builds four tab entries, which attachView
 * hands to the activity. restoreState reads the launch extras into fields and starts loadSchedule,
 * whose result makes the activity build its pages and fill the header. followSchedule sends a
 * follow or unfollow for the stored scheduleId. Both requests are registered with addSubscription.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.ArrayList;

import rx.Observer;

public class ScheduleBasketballDetailsPresenter extends com.hwangjr.a.a.base.BasePresenter<ScheduleBasketballDetailsActivity> {
    private ScheduleApi scheduleService;
    private AppState session;
    /**
     * This order must match the fragments added in setupFragments, because reportTabClick indexes
     * this array with the tab position.
     */
    private String[] tabTitles = new String[]{"分析", "赔率", "推荐", "实况"};
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntries = new ArrayList<>();
    private int qtId;
    private int scheduleId;
    private int position;
    private int lotteryId;

    public ScheduleBasketballDetailsPresenter(ScheduleApi scheduleService, AppState session) {
        this.session = session;
        this.scheduleService = scheduleService;
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntries.add(new TabEntity(tabTitles[i]));
        }

    }

    @Override
    public void restoreState(final Bundle state) {
        super.restoreState(state);
        final Intent intent = view.getIntent();
        qtId = intent.getIntExtra("qt_id", 0);
        scheduleId = intent.getIntExtra("key_schedule_id", 0);
        position = intent.getIntExtra("position", 0);
        lotteryId=view.getIntent().getIntExtra("lottery_id",701);
        // The load starts only after the fields are set, because its result handler reads the
        // position and lotteryId fields.
        loadSchedule(qtId);
    }

    @Override
    public void attachView(final ScheduleBasketballDetailsActivity view) {
        super.attachView(view);
        view.setTabs(tabEntries);
    }

    public void loadSchedule(final int qtId) {
        addSubscription(scheduleService.fetchScheduleQtDetail(0, qtId).subscribe(new Observer<MatchDetail>() {
            @Override
            public void onCompleted() {
                // Both completion and error end in finishRefresh, so the loading dialog shown in
                // onCreate is dismissed either way.
                view.finishRefresh();
            }

            @Override
            public void onError(final Throwable e) {
                if (e instanceof ApiException) {
                    final ApiException apiException = (ApiException) e;
                    final ResultCode resultCode = ResultCode.getError(apiException.getCode());
                    // API errors are shown only to logged-in users; other errors are only printed.
                    if (session.isLoggedIn()) {
                        view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(resultCode));
                    }

                } else {
                    e.printStackTrace();
                }
                view.finishRefresh();
            }

            @Override
            public void onNext(final MatchDetail match) {
                handleMatch(match);
            }


            public void handleMatch(final MatchDetail match) {
                // Fragments are added before showMatch, so its setCurrentItem calls find pages.
                // The qtId field is used, which equals the argument when called from restoreState(Bundle).
                view.setupFragments(ScheduleBasketballDetailsPresenter.this.qtId, match,lotteryId);
                view.showMatch(match, position);
            }


        }));
    }

    /**
     * op is the new state chosen by the activity's checkbox handler: 1 to follow, 2 otherwise.
     * Success does nothing further, because the checkbox was already updated before the call.
     */
    public void followSchedule(final int op) {
        addSubscription(scheduleService.submitScheduleOperate(scheduleId, op, 2).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (e instanceof ApiException) {
                    final ApiException apiException = (ApiException) e;
                    final ResultCode resultCode = ResultCode.getError(apiException.getCode());
                    view.showLoading(ResultCode.getErrorMsg(resultCode));
                    e.printStackTrace();
                    // A not-logged-in error from the server opens login, even though the activity
                    // checked isLoggedIn before calling.
                    if (resultCode.code == ResultCode.USER_NOT_LOGIN.code) {
                        view.navigateToLogin();
                    }
                } else {
                    view.showLoading("网络异常，请检查！");
                }
            }

            @Override
            public void onNext(final Object result) {

            }
        }));
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    /**
     * position comes from the tab strip and indexes tabTitles, so it must be 0 to 3; for example,
     * 1 records the odds tab's title.
     */
    public void reportTabClick(int position) {
        view.showToast("赛事详情-" + tabTitles[position]);
    }

}
