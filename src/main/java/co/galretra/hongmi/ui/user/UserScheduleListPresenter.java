package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import java.util.List;

import rx.Observable;

/**
 * Pages of a user's follows or fans (FollowListFragment), 20 at a time, of one user kind; also
 * sends follow / unfollow for a row. Arguments: "key_schedule_id" (the user id), "type" and
 * "fans".
 */
public class UserScheduleListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<FollowListFragment> {

    private ApiService2 apiService;
    private int userId;
    private int type;
    private boolean fans;

    public UserScheduleListPresenter(ApiService2 apiService) {
        this.apiService = apiService;
    }

    @Override
    public void saveState(Bundle args) {
        super.saveState(args);
        userId = args.getInt("key_schedule_id");
        type = args.getInt("type");
        fans = args.getBoolean("fans");
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int offset) {
        view.showMoreProgress();
        loadPage(offset);
    }

    private void loadPage(int offset) {
        Observable<List<UserInfo>> page = fans
                ? apiService.getFansList(offset, 20, userId, type)
                : apiService.getFollowingList(offset, 20, userId, type);
        addSubscription(page.subscribe(list -> onPageLoaded(offset, list), this::onLoadError));
    }

    void onPageLoaded(int offset, List<UserInfo> list) {
        view.refreshComplete();
        view.resetLoadingMore();
        // The first page replaces the rows, later pages are appended; a full page means more.
        if (offset == 0) {
            view.showList(list);
        } else {
            view.addItems(list);
        }
        hasMore = list != null && list.size() >= 20;
    }

    void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        showError(throwable);
    }

    /**
     * follow is 1 to follow and 2 to unfollow; the row has already been redrawn by the caller.
     */
    public void sendRequest(int userId, int follow) {
        addSubscription(apiService.followUser(userId, follow)
                .subscribe(response -> { }, this::showError));
    }

    private void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
        }
    }
}
