package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

public class WithdrawalRecordPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<WithdrawalRecordActivity> {
    private ApiService2 service;

    public WithdrawalRecordPresenter(ApiService2 service) {
        this.service = service;
    }

    @Override
    public void loadData() {
        // hasMore is cleared before the request, and nothing in this class sets it back to true.
        this.hasMore = false;
        addSubscription(service.getTaskList().subscribe(WithdrawalSuccessListener.create(this), WithdrawalErrorListener.create(this)));
    }

    /**
     * The list is passed on before refreshComplete is called.
     */
    void showRecords(List list) {
        view.showRecords(list);
        view.refreshComplete();
    }

    void showError(Throwable error) {
        // An ApiException code is shown after the fixed prefix. Any other throwable is
        // printed and the fixed prefix is shown alone.
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("获取推荐列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
            view.showLoading("获取推荐列表失败");
        }
    }

    @Override
    public void loadMore(final int page) {
        this.hasMore = false;
    }
}
