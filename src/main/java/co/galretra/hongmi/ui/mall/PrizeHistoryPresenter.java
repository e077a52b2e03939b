package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

public class PrizeHistoryPresenter extends com.hwangjr.a.a.c.a_2<PrizeHistoryActivity> {

    private ApiService2 mallApi;

    public PrizeHistoryPresenter(ApiService2 mallApi) {
        this.mallApi = mallApi;
    }

    @Override
    public void a() {
        // A refresh requests id 0, so onPageLoaded replaces the records rather than appending to
        // them.
        c_3 = false;
        loadPage(0);
    }

    @Override
    public void a(int lastId) {
        d_3.showMoreProgress();
        loadPage(lastId);
    }

    private void loadPage(int lastId) {
        a(mallApi.getRewardList(lastId)
                .subscribe(historyList -> onPageLoaded(lastId, (List) historyList),
                        throwable -> onLoadError((Throwable) throwable)));
    }

    final void onPageLoaded(int lastId, List historyList) {
        // Progress and load-more state are reset before the result is inspected, so an empty page
        // also clears them.
        d_3.hideMoreProgress();
        d_3.resetLoadingMore();
        if (historyList != null && historyList.size() > 0) {
            if (lastId == 0) {//加载新数据
                d_3.showRecords(historyList);
            } else {//加载更多
                d_3.appendRecords(historyList);
            }
            // The page size is 20: a page of 20 sets c_3 true, and a page of 13 sets it false.
            if (historyList.size() < 20) {//数据小于分页数，没有更多
                c_3 = false;
            } else {
                c_3 = true;
            }
        } else {
            // An empty page leaves c_3 as it was.
            d_3.canLoadMore();//请求成功，但是列表为空
        }
    }

    private void onLoadError(Throwable throwable) {
        d_3.hideMoreProgress();
        d_3.resetLoadingMore();
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            d_3.showLoading("获取奖品记录失败" + ResultCode.getErrorMsg(error));
        } else {
            d_3.showLoading("请检查网络连接");
            throwable.printStackTrace();
        }
    }
}
