/*
 * Pages recommendation records for one schedule through ScheduleApi.fetchScheduleRecommends and
 * feeds them to the ScheduleRecommendFragment view. saveState is expected to run before loadData
 * or loadMore; until it does, requests go out with scheduleId 0 and type 0. loadData fetches the
 * first page and decides hasMore from that page's size, while loadMore appends a later page and
 * sets hasMore true before it asks. Both paths register their subscription with addSubscription
 * and send failures to separate handlers, and only the loadMore handler resets the view's
 * load-more state.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads recommendation pages for one schedule into the view; request parameters come from the bundle
 * read in saveState and from the setters.
 */
public class RecommendPresenter extends LoadMorePresenterCompat<ScheduleRecommendFragment> {

    /**
     * Page index for the first request only; loadMore uses the page number it is given instead.
     */
    private static int START_PAGE = 0;
    /**
     * Requested page size and the threshold for hasMore on the first page: 15 items sets hasMore
     * false, while 20 sets it true.
     */
    private static int PAGE_SIZE = 20;

    private AppState accountManager;
    private ApiService2 scheduleStore;
    private ScheduleApi scheduleApi;

    private int scheduleId;
    private int type;
    /**
     * Defaults to 1 until saveState replaces it from SportOdds.levelByCode or setPlayType
     * overwrites it; a value of 6 changes the second argument passed to showList.
     */
    private int playType = 1;

    private int ballType;

    private List<PullMenuItem> headItems;
    private int isJingcai;

    /**
     * Sent unchanged with every request until setFilter replaces it.
     */
    private String filter = "1-1";

    public RecommendPresenter(ScheduleApi scheduleApi, AppState accountManager, ApiService2 scheduleStore) {
        this.accountManager = accountManager;
        this.scheduleApi = scheduleApi;
        this.scheduleStore = scheduleStore;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        scheduleId = state.getInt("key_schedule_id");
        type = state.getInt("type");
        // Maps the type code to a string and parses it; a string that does not parse as an integer
        // throws NumberFormatException here, before ballType and isJingcai are read.
        this.playType = Integer.parseInt(SportOdds.levelByCode.get(type));
        ballType = state.getInt("ball_type");
        isJingcai = state.getInt("is_jingcai");
        // Runs after the fields are set, so the header sees this bundle's type and isJingcai.
        view.updateHeader(type, isJingcai);
    }

    @Override
    public void loadData() {
        // Always requests START_PAGE with the current filter and playType; the result goes to
        // handleListLoaded and any error goes to handleLoadError.
        Subscription subs = scheduleApi.fetchScheduleRecommends(scheduleId, START_PAGE, PAGE_SIZE, type, playType, filter)
                .subscribe(
                        list -> handleListLoaded(list),
                        throwable -> handleLoadError(throwable)
                );
        addSubscription(subs);
    }

    private void handleListLoaded(List list) {
        // A null result leaves hasMore unchanged but is still passed on to showList.
        if (list != null) {
            // A page shorter than a full page means there is nothing more to load.
            if (list.size() < PAGE_SIZE) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        // The second argument is 8 when playType is 6 and 7 for any other value, for example 8
        // after setPlayType(6) followed by loadData.
        view.showList(list, playType == 6 ? 8 : 7);
    }

    /**
     * Server errors are shown only to a logged-in user; any other throwable is printed and shown.
     */
    private void handleLoadError(Throwable e) {
        if (e instanceof ApiException) {
            // Maps the exception's code to a ResultCode, whose message is appended to the fixed
            // failure text.
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            if (accountManager.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
            }
        } else {
            // Errors other than ApiException are shown whatever the login state, with the fixed
            // text and no error detail.
            e.printStackTrace();
            view.showLoading("获取数据失败！");
        }
    }


    @Override
    public void loadMore(int page) {
        // hasMore is set before the request, so it stays true even if this page fails.
        hasMore = true;
        // Requests the given page with the same scheduleId, type, playType and filter that
        // loadData uses.
        Subscription subs = scheduleApi.fetchScheduleRecommends(scheduleId, page, PAGE_SIZE, type, playType,
                filter
        ).subscribe(
                list -> showList(list),
                throwable -> handleRefreshError(throwable)
        );
        addSubscription(subs);
    }

    /**
     * Unlike the first page, appended pages leave hasMore unchanged whatever their size.
     */
    private void showList(List list) {
        view.appendList(list);
        view.resetLoadingMore();
    }

    private void handleRefreshError(Throwable e) {
        // Reset first, so the load-more indicator stops even when nothing is shown; unlike
        // handleLoadError, errors other than ApiException are only printed here.
        view.resetLoadingMore();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            if (accountManager.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
            }
        } else {
            e.printStackTrace();
        }
    }


    public void onScheduleClick(BetPostRecord schedule) {
        // Records with an id of 0 or below open nothing.
        if (schedule.id > 0) {
            view.openDetails(schedule.id);
        }
    }

    public List<PullMenuItem> getHeadItems() {
        // Built once from three resource arrays and then cached, so later calls return the same
        // list; the first call needs the view in place to reach getResources.
        if (headItems == null) {
            headItems = new ArrayList<>();
            String[] texts = view.getResources().getStringArray(R.array.schedule_recommend_head_data);
            String[] keys = view.getResources().getStringArray(R.array.schedule_recommend_head_data_show);
            int[] values = view.getResources().getIntArray(R.array.buy_recommend_type);
            for (int i = 0; i < texts.length; i++) {
                // Item i pairs texts[i] with values[i] and keys[i]; if keys or values has fewer
                // entries than texts, this throws ArrayIndexOutOfBoundsException.
                headItems.add(new PullMenuItem(i, values[i], texts[i], keys[i]));
            }
        }
        return headItems;
    }

    public void setPlayType(int playType) {
        // Affects only later requests, and a later saveState overwrites it from the bundle.
        this.playType = playType;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getBallType() {
        return ballType;
    }

}
