/*
 * Pages a list into ExceptionalListFregment, but only while the session reports a logged-in user.
 * loadData asks for page 0 and loadMore for the page given; when no one is logged in, no request
 * is made. Results reach onPageLoaded through ExceptionalPageAction, which replaces the list for
 * page 0 and appends other pages, and errors reach onLoadError through ExceptionalErrorAction.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

/**
 * describe   推荐名单
 */
public class ExceptionalListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<ExceptionalListFregment>{
    private ApiService2 couponApi;
    private AppState session;

    public ExceptionalListPresenter(ApiService2 couponApi, AppState session) {

        this.couponApi = couponApi;
        this.session = session;
    }

    @Override
    public void loadData() {
        if (session.isLoggedIn()) {
            loadPage(0);
        }
    }

    @Override
    public void loadMore(int currentPage) {
        if (session.isLoggedIn()) {
            loadPage(currentPage);
        }
    }
    public void loadPage(int page){
        // hasMore is cleared when a request starts and is set again only by onPageLoaded, so after
        // an error it stays false.
        hasMore = false;
        addSubscription(couponApi.getHistoryList(page).subscribe(ExceptionalPageAction.create(this, page),
                ExceptionalErrorAction.create(this)));
    }

    final void onPageLoaded(int page, List exceptionals) {
        view.refreshComplete();
        view.resetLoadingMore();
        // A null list throws here. Under 20 items sets hasMore false, and 20 or more sets it true.
        if (exceptionals.size() < 20) {
            hasMore = false;
        }
        else {
            hasMore = true;
        }
        if(page == 0){
            view.showList(exceptionals);

        }
        else{
            view.addItems(exceptionals);
        }

    }

    void onLoadError(Throwable exception) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            view.showLoading("获取推荐列表失败"+ResultCode.getErrorMsg(code));
        } else {
            // Other errors only reset the indicators and print the stack trace, and nothing is
            // shown to the user.
            exception.printStackTrace();
        }
    }


}
