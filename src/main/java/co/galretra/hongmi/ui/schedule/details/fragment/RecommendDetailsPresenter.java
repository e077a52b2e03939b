/*
 * Loads one schedule's recommendations in pages of 20. saveState reads the schedule id, loadData
 * asks for the page at offset 0, and loadMore asks from the count already shown. A page fills or
 * extends the fragment's list and sets hasMore, and any failure ends both the refresh and
 * load-more indicators.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import java.util.List;

/**
 * Pages the recommendations of one schedule (ScheduleApi.fetchScheduleRecommends) into
 * RecommendDetailsFragment, with RecommendPresenter's default play type and sort.
 */
public class RecommendDetailsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<RecommendDetailsFragment> {
    private static final int PAGE_SIZE = 20;

    private ScheduleApi scheduleApi;
    private AppState appState;
    private int scheduleId;

    public RecommendDetailsPresenter(ScheduleApi scheduleApi, AppState appState) {
        this.scheduleApi = scheduleApi;
        this.appState = appState;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // Until this runs, scheduleId is 0, and Bundle.getInt also gives 0 for a missing key, so
        // requests would go out for schedule 0.
        scheduleId = state.getInt("key_schedule_id");
    }

    @Override
    public void loadData() {
        addSubscription(scheduleApi.fetchScheduleRecommends(scheduleId, 0, PAGE_SIZE, 0, 1, "1-1")
                .subscribe(this::showFirstPage, this::showError));
    }

    @Override
    public void loadMore(int currentTotal) {
        // currentTotal is the offset: with 40 rows shown, the request starts at 40 for up to 20
        // more.
        addSubscription(scheduleApi.fetchScheduleRecommends(scheduleId, currentTotal, PAGE_SIZE, 0, 1, "1-1")
                .subscribe(this::showNextPage, this::showError));
    }

    private void showFirstPage(List<BetPostRecord> list) {
        // A full page of 20 keeps paging on; 12 rows or a null list stops it.
        hasMore = list != null && list.size() >= PAGE_SIZE;
        view.showRecommends(list);
        view.refreshComplete();
    }

    private void showNextPage(List<BetPostRecord> list) {
        hasMore = list != null && list.size() >= PAGE_SIZE;
        view.addRecommends(list);
        view.resetLoadingMore();
    }

    private void showError(Throwable e) {
        view.refreshComplete();
        view.resetLoadingMore();
        // API errors show a message only to a logged-in user; other errors are just printed.
        if (e instanceof ApiException) {
            if (appState.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(ResultCode.getError(((ApiException) e).getCode())));
            }
        } else {
            e.printStackTrace();
        }
    }
}
