/*
 * Loads the paged prize history for PrizeHistoryActivity. loadData fetches the first page with id
 * 0, and loadMore fetches the page after a given last id. Both go through loadPage, and the result
 * is either shown as a new list or appended, depending on whether the id was 0. Each page's size
 * updates hasMore. On a failure the paging indicators are reset and a message is shown.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

public class PrizeHistoryPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<PrizeHistoryActivity> {

    private ApiService2 mallApi;

    public PrizeHistoryPresenter(ApiService2 mallApi) {
        this.mallApi = mallApi;
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int lastId) {
        view.showMoreProgress();
        loadPage(lastId);
    }

    /**
     * The request is passed to addSubscription. Its result reaches onPageLoaded together with the
     * same lastId, so a first page can be told apart from a later one.
     */
    private void loadPage(int lastId) {
        addSubscription(mallApi.getRewardList(lastId)
                .subscribe(historyList -> onPageLoaded(lastId, historyList),
                        throwable -> onLoadError(throwable)));
    }

    final void onPageLoaded(int lastId, List historyList) {
        view.hideMoreProgress();
        view.resetLoadingMore();
        if (historyList != null && historyList.size() > 0) {
            if (lastId == 0) {//加载新数据
                view.showRecords(historyList);
            } else {//加载更多
                view.appendRecords(historyList);
            }
            // The page size is 20: a page of 20 sets hasMore true, and a page of 13 sets it false.
            if (historyList.size() < 20) {//数据小于分页数，没有更多
                hasMore = false;
            } else {
                hasMore = true;
            }
        } else {
            // An empty page means there is nothing more to load.
            hasMore = false;
            if (lastId == 0) {
                view.showEmpty();//请求成功，但是列表为空
            }
        }
    }

    private void onLoadError(Throwable throwable) {
        // Paging indicators are reset on failure too, so the progress shown by loadMore is hidden
        // even when the request fails.
        view.hideMoreProgress();
        view.resetLoadingMore();
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取奖品记录失败" + ResultCode.getErrorMsg(error));
        } else {
            view.showLoading("请检查网络连接");
            throwable.printStackTrace();
        }
    }
}
