package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.entity.UserInfo;

import java.util.List;

/**
 * Loads one expert's summary and a paged post feed for a single lottery id.
 */
public class MasterAccountPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MasterAccountFragment> {

    private final AppState repository;
    private final ApiService2 accountApi;
    private final BetApi postApi;
    private UserInfo userInfo;
    private int lotteryId;
    private int type;

    public MasterAccountPresenter(AppState repository, ApiService2 accountApi, BetApi postApi) {
        this.repository = repository;
        this.accountApi = accountApi;
        this.postApi = postApi;
    }

    /**
     * The state must hold "user_info", since loadMaster runs at once and reads its id. A missing
     * int key reads as 0.
     */
    @Override public void saveState(Bundle state) {
        super.saveState(state);
        userInfo = (UserInfo) state.getSerializable("user_info");
        lotteryId = state.getInt("lottery_id");
        type = state.getInt("type");
        loadMaster();
    }

    /**
     * lotteryId is looked up in SportOdds.levelByCode, and the value is passed as-is to the
     * summary request.
     */
    public void loadMaster() {
        addSubscription(accountApi.getUserSummary(userInfo.id,
                SportOdds.levelByCode.get(lotteryId)
        )
                .subscribe(AccountLoadAction.create(this),
                        AccountErrorAction.create(this)));
    }


    void showMasterInfo(ExpertEarnings result) {
        view.bindHeadInfo(result);
    }

    /**
     * The stack trace is printed for API errors as well as network errors.
     */
    void showMasterError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiError = (ApiException) e;
            ResultCode code = ResultCode.getError(apiError.getCode());
            view.showLoading("获取大师信息失败" + ResultCode.getErrorMsg(code));
        } else {
            view.showLoading("请检查网络连接");
        }
        e.printStackTrace();
    }

    @Override public void loadData() {
        loadPosts(0);
    }

    /**
     * The page number is shifted down by one: loadMore(3) requests page 2 and appends it, while loadMore(1)
     * requests page 0 and replaces the list.
     */
    @Override public void loadMore(int page) {
        view.showMoreProgress();
        loadPosts(page - 1);
    }

    private void loadPosts(int page) {
        // parseInt throws if lotteryId has no entry in levelByCode or its value is not a decimal
        // integer.
        addSubscription(postApi.loadRecommendFeed(page, this.userInfo.id, 0, 1, 0, Integer.parseInt(SportOdds.levelByCode.get(lotteryId)), "")
                .subscribe(PostListSuccessAction.create(this, page), PostListErrorAction.create(this)));
    }

    /**
     * Loading indicators are reset first. Page 0 replaces the list and later pages append. A null
     * list sets hasMore to false.
     */
    final void onPostsLoaded(int page, List posts) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (0 == page) {
            view.showPosts(posts);
        } else {
            view.appendPosts(posts);
        }
        // a full page of 20 means more may follow
        hasMore = (posts != null && posts.size() >= 20);
    }

    /**
     * API errors show the server's mapped message; other errors show a network hint and print the
     * trace.
     */
    void onPostsError(Throwable e) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (e instanceof ApiException) {
            ApiException apiError = (ApiException) e;
            ResultCode code = ResultCode.getError(apiError.getCode());
            view.showLoading("获取推荐列表失败" + ResultCode.getErrorMsg(code));
        } else {
            view.showLoading("获取推荐列表失败,检查网络连接");
            e.printStackTrace();
        }
    }

    public void openRecommendDetail(BetPostRecord record) {
        // Records with id 0 or below open nothing.
        if (record.id > 0) view.openRecommendDetail(record.id);
    }


    public void publish() {
        // Only type 3 opens the schedule group; every other type opens the mixed-post editor.
        if (type == 3) {
            view.openScheduleGroup(lotteryId);
        } else {
            view.openAddMixedPost();
        }
    }

    public AppState getRepository() { return repository; }

    public int getUserId() { return userInfo.id; }
}
