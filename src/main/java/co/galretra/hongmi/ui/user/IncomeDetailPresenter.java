/*
 * Loads the income detail feed for IncomeDetailFragment, one page at a time. loadData and loadMore
 * only act while the session is logged in. Both clear hasMore, then call loadPage. A result goes
 * through PageResultCallback to onPageLoaded, and an error goes through PageErrorCallback to
 * onLoadError. setIncomeType changes the shared incomeType and reloads from page 0, and every
 * later page request uses the new type.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;
import timber.log.Timber;

import java.util.List;

public class IncomeDetailPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<IncomeDetailFragment> {

    private BetApi api;

    private AppState session;
    /**
     * This is the type argument of every feed request. It stays 0 until setIncomeType is called.
     */
    private int incomeType = 0;


    public IncomeDetailPresenter(BetApi api, AppState session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadData() {
        if(session.isLoggedIn()) {
            // hasMore stays false until onPageLoaded sets it from the page size. A failed request
            // leaves it false.
            hasMore = false;
            loadPage(0);
        }
    }

    @Override
    public void loadMore(int page) {
        if(session.isLoggedIn()) {
            hasMore = false;
            view.showMoreProgress();
            loadPage(page);
        }
    }

    public void setIncomeType(int incomeType) {
        Timber.d("类型："+incomeType);
        this.incomeType = incomeType;
        loadData();
    }

    public void openDetail(BetPostRecord item) {
        // Records with an id of 0 or below are not opened.
        if (item.id > 0) {
            view.openRecommend(item.id);
        }
    }

    public void loadPage(int page) {
        // The callback keeps the requested page number. getUser() is used unchecked; loadData() and
        // loadMore(int) check isLoggedIn first.
        addSubscription(api.loadRecommendFeed(page, session.getUser().id, incomeType, 0, 0, 0, "")
                .subscribe(PageResultCallback.create(this, page), PageErrorCallback.create(this)));
    }

    final void onPageLoaded(int page, List list) {
        view.refreshComplete();
        view.resetLoadingMore();
        // a page shorter than 20 items is the last one
        if (null == list || list.size() < 20) {
            hasMore = false;
        } else {
            // A full page may be followed by more.
            hasMore = true;
        }
        // Page 0 replaces the list, so a reload after setIncomeType drops the old rows. Any other
        // page is appended.
        if (page == 0) {
            view.showList(list);
        } else {
            view.addItems(list);
        }
    }

    void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        // Only an ApiException reaches the view, as the message for its result code. Any other
        // error is only printed.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取推荐列表失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }
}
