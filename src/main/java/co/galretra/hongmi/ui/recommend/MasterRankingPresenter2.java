/*
 * Loads the expert ranking for one lottery and cred type into MasterRankingFragment, and sends
 * follow or unfollow requests whose success reloads that list. saveState has to run before
 * loadData, because it fills lotteryId and credType from the Bundle, and loadData sends them;
 * viewType and day are instead read from the fragment's arguments on every call. Both requests are
 * registered through addSubscription, and their success and error handlers report back to the
 * view. Paging is not used: loadMore does nothing, and at most ten profiles are shown.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.List;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;

/**
 * 大师榜列表fragment presenter
 *
 */
public class MasterRankingPresenter2 extends LoadMorePresenterCompat<MasterRankingFragment> {

    /**
     * 大师榜api
     */
    private BetApi rankingApi;

    /**
     * 关注大师api
     */
    private ApiService2 followApi;

    /**
     * 偏好
     */
    private AppState preferences;

    /**
     * 彩种id
     */
    private int lotteryId;

    /**
     * cred 类型id
     */
    private int credType;

    /**
     * The dependencies are only stored; no request is sent until loadData or follow is called.
     */
    public MasterRankingPresenter2(BetApi rankingApi, ApiService2 followApi, AppState preferences) {
        this.followApi = followApi;
        this.rankingApi = rankingApi;
        this.preferences = preferences;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // For a Bundle without these keys both fields end up 0: getInt gives 0 for a missing
        // lottery_id, and cred_type has an explicit default of 0.
        this.lotteryId = state.getInt("lottery_id");
        this.credType = state.getInt("cred_type", 0);
    }

    public AppState getPreferences() {
        return preferences;
    }

    /**
     * The value is read from the fragment arguments, not the saved state, and a missing key gives
     * 0.
     */
    public int getViewType() {
        return view.getArguments().getInt("viewType");
    }

    public int getDay() {
        return view.getArguments().getInt("day", 0);
    }

    @Override
    public void loadData() {
        // lotteryId is mapped through SportOdds.levelByCode before it is sent, and viewType is
        // read inline with the same key that getViewType uses.
        addSubscription(rankingApi.loadCredRank(
                view.getArguments().getInt("viewType"),
                getDay(), SportOdds.levelByCode.get(lotteryId), credType)
                .subscribe(this::showRanking, this::showLoadError)
        );
    }

    private void showRanking(List<ExpertProfile> profiles) {
        // refreshComplete runs first on both the success path and the error path.
        view.refreshComplete();
        // A null or empty result only calls showEmptyView, and nothing is shown.
        if (profiles == null || profiles.size() <= 0) {
            view.showEmptyView();
            return;
        }
        // 最多显示前10条
        if (profiles.size() > 10) {
            // subList is a view of the first ten elements; for example, 25 profiles give indexes 0
            // to 9.
            view.showRankings(profiles.subList(0, 10));
        } else {
            view.showRankings(profiles);
        }
    }

    private void showLoadError(Throwable e) {
        view.refreshComplete();
        // Only an ApiException shows a message: its code is mapped to a ResultCode, and that text
        // follows a fixed failure prefix. Any other throwable is only printed.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("获取大师榜单失败！ " + ResultCode.getErrorMsg(resultCode));
            return;
        }
        e.printStackTrace();
    }

    /**
     * The page is opened in the current lottery, so the result depends on lotteryId having been
     * set by saveState.
     */
    public void openDetail(int id) {
        LotteryUtils.openUserPage(view.getActivity(), id, lotteryId);
    }

    /**
     * followUser takes the user id first, then the status (1 follow, 2 unfollow).
     */
    public void follow(int userId, int status) {
        addSubscription(followApi.followUser(userId, status)
                .subscribe(this::onFollowSuccess, this::showFollowError));
    }

    /**
     * The response body is not inspected; any success calls reload, so the follow state shown
     * comes from a fresh request.
     */
    private void onFollowSuccess(ApiResponse apiResponse) {
        reload();
    }

    private void showFollowError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            // 已经关注或已取消关注时不提示
            if (apiException.getCode() != ResultCode.HAS_BEEN_CANCEL_FOLLOW.code
                    && apiException.getCode() != ResultCode.HAS_BEEN_FOLLOW.code) {
                // All other ApiException codes are turned into text and shown through showLoading;
                // non-API errors are only printed below.
                ResultCode resultCode = ResultCode.getError(apiException.getCode());
                view.showLoading(ResultCode.getErrorMsg(resultCode));
            }
            return;
        }
        e.printStackTrace();
    }

    /**
     * Requests for further pages do nothing here; the list is filled by loadData.
     */
    @Override
    public void loadMore(int page) {
        // ignored
    }
}
