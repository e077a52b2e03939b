package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

@Deprecated
public class CopperDetailPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<CopperDetailActivity> {
    /**
     * This size is used for every request and for the full-page test in both success handlers.
     */
    private final static int DEFAULT_PAGE_SIZE = 20;

    private ApiService2 service;

    public CopperDetailPresenter(ApiService2 service) {
        this.service = service;
    }

    @Override
    public void loadData() {
        // hasMore is cleared before the request, so a null or empty result leaves it false.
        this.hasMore = false;
        addSubscription(service.getAnnouncements(0, DEFAULT_PAGE_SIZE).subscribe(UserListAction.create(this), UserErrorAction.create(this)));
    }


    void onRefreshSuccess(List list) {
        // a full page means more entries may follow
        if (list != null && list.size() > 0) {
            view.showDetails(list);
            // With a page size of 20, 20 entries set hasMore to true and 7 entries set it to false.
            if (list.size() < DEFAULT_PAGE_SIZE) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        // refreshComplete is called whether or not the list had entries.
        view.refreshComplete();
    }

    void onRefreshError(Throwable error) {
        // refreshComplete is called before the error kind is checked, so it runs for both kinds of error.
        view.refreshComplete();
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("获取明细列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public void loadMore(final int page) {
        // Clearing hasMore first means a failed or empty page stops further loading.
        this.hasMore = false;
        addSubscription(service.getAnnouncements(page, DEFAULT_PAGE_SIZE).subscribe(UserRefreshListAction.create(this), UserRefreshErrorAction.create(this)));
    }


    void onLoadMoreSuccess(List list) {
        if (list != null && list.size() > 0) {
            view.addDetails(list);
            if (list.size() < DEFAULT_PAGE_SIZE) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        // resetLoadingMore is called whether or not the list had entries.
        view.resetLoadingMore();
    }

    void onLoadMoreError(Throwable error) {
        // resetLoadingMore is called before the error kind is checked, so it runs for both kinds of error.
        view.resetLoadingMore();
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("获取明细列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }
}
