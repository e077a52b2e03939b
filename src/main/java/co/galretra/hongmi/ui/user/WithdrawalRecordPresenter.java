package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

public class WithdrawalRecordPresenter extends com.hwangjr.a.a.c.a_2<WithdrawalRecordActivity> {
    private ApiService2 service;

    public WithdrawalRecordPresenter(ApiService2 service) {
        this.service = service;
    }

    @Override
    public void a() {
        // c_3 is cleared before the request, and nothing in this class sets it back to true.
        this.c_3 = false;
        a(service.getTaskList().a(WithdrawalSuccessListener.create(this), WithdrawalErrorListener.create(this)));
    }

    /**
     * The list is passed on before u is called.
     */
    void showRecords(List list) {
        ((WithdrawalRecordActivity) d_3).showRecords(list);
        d_3.u();
    }

    void showError(Throwable error) {
        // An ApiException code is shown after the fixed prefix. Any other throwable is only
        // printed.
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            d_3.a_("获取推荐列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public void a(final int page) {
        this.c_3 = false;
    }
}
