package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

@Deprecated
public class CopperDetailPresenter extends com.hwangjr.a.a.c.a_2<CopperDetailActivity> {
    /**
     * This size is used for every request and for the full-page test in both success handlers.
     */
    private final static int DEFAULT_PAGE_SIZE = 20;

    private ApiService2 service;

    public CopperDetailPresenter(ApiService2 service) {
        this.service = service;
    }

    @Override
    public void a() {
        // c_3 is cleared before the request, so a null or empty result leaves it false.
        this.c_3 = false;
        a(service.getAnnouncements(0, DEFAULT_PAGE_SIZE).a(UserListAction.create(this), UserErrorAction.create(this)));
    }


    void onRefreshSuccess(List list) {
        // a full page means more entries may follow
        if (list != null && list.size() > 0) {
            // With a page size of 20, 20 entries set c_3 to true and 7 entries set it to false.
            if (list.size() < DEFAULT_PAGE_SIZE) {
                c_3 = false;
            } else {
                c_3 = true;
            }
        }
        // u is called whether or not the list had entries.
        d_3.u();
    }

    void onRefreshError(Throwable error) {
        // u is called before the error kind is checked, so it runs for both kinds of error.
        d_3.u();
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            d_3.a_("获取明细列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public void a(final int page) {
        // Clearing c_3 first means a failed or empty page stops further loading.
        this.c_3 = false;
        a(service.getAnnouncements(page, DEFAULT_PAGE_SIZE).a(UserRefreshListAction.create(this), UserRefreshErrorAction.create(this)));
    }


    void onLoadMoreSuccess(List list) {
        if (list != null && list.size() > 0) {
            if (list.size() < DEFAULT_PAGE_SIZE) {
                c_3 = false;
            } else {
                c_3 = true;
            }
        }
        // x is called whether or not the list had entries.
        d_3.x();
    }

    void onLoadMoreError(Throwable error) {
        // x is called before the error kind is checked, so it runs for both kinds of error.
        d_3.x();
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            d_3.a_("获取明细列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }
}
