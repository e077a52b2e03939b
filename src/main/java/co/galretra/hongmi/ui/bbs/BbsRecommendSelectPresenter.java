package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

import java.util.List;

import javax.inject.Inject;

/**
 * Every page load reads session.getUser().id without a login check, so getUser() must return a
 * user here.
 */
public class BbsRecommendSelectPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<BbsRecommendSelectFragment> {

    private BetApi apiService;
    private AppState session;


    @Inject
    public BbsRecommendSelectPresenter(BetApi apiService, AppState session) {
        this.apiService = apiService;
        this.session = session;
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int page) {
        // Only later pages call showMoreProgress. The first page, loaded through loadData(), does not.
        view.showMoreProgress();
        loadPage(page);
    }

    public void loadPage(int page) {
        addSubscription(
                apiService.loadRecommendFeed(page, session.getUser().id, 0, 0, 0, 1, "1,2,3,4,5")
                        .subscribe(it -> onListLoaded(page, (List) it), error -> onListError((Throwable) error))
        );
    }

    final void onListLoaded(int page, List list) {
        view.refreshComplete();
        view.resetLoadingMore();
        // A null list sets hasMore to false, the same as a list shorter than 20. Only a full page of
        // 20 sets it to true.
        if (list == null || list.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (page == 0) {
            view.showRecommends(list);
        } else {
            view.appendRecommends(list);
        }
    }

    private void onListError(Throwable e) {
        // Both this method and onListLoaded call refreshComplete and resetLoadingMore before
        // anything else.
        view.refreshComplete();
        view.resetLoadingMore();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取推荐列表失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

}
