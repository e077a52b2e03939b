package co.galretra.hongmi.ui.user;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

/**
 * describe   推荐名单
 */
public class ExceptionalListPresenter extends com.hwangjr.a.a.c.d<ExceptionalListFregment>{
    private ApiService2 couponApi;
    private AppState session;

    public ExceptionalListPresenter(ApiService2 couponApi, AppState session) {

        this.couponApi = couponApi;
        this.session = session;
    }

    @Override
    public void a() {
        // Nothing is requested while the session is logged out.
        if (session.isLoggedIn()) {
            loadPage(0);
        }
    }

    @Override
    public void a(int currentPage) {
        if (session.isLoggedIn()) {
            loadPage(currentPage);
        }
    }
    public void loadPage(int page){
        // a goes false before the request and stays false if the request fails.
        a = false;
        a(couponApi.getHistoryList(page).subscribe(ExceptionalPageAction.create(this, page),
                ExceptionalErrorAction.create(this)));
    }

    final void onPageLoaded(int page, List exceptionals) {
        d_3.reloadPresenter();
        d_3.resetLoadingMore();
        // A null list throws here. Under 20 items sets a false, and 20 or more sets it true.
        if (exceptionals.size() < 20) {
            a = false;
        }
        else {
            a = true;
        }
        if(page == 0){
            d_3.showList(exceptionals);

        }
        else{
            d_3.addItems(exceptionals);
        }

    }

    void onLoadError(Throwable exception) {
        d_3.reloadPresenter();
        d_3.resetLoadingMore();
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            // Prefixes the mapped code message. Other failures are only logged.
            d_3.showLoading("获取推荐列表失败"+ResultCode.getErrorMsg(code));
        } else {
            exception.printStackTrace();
        }
    }


}
