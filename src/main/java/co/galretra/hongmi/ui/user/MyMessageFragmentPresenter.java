/*
 * Fetches pages of one message type for the fragment it drives. saveState reads msg_type from the
 * arguments, and loadData and loadMore both go through loadPage, at offset 0 and at the given
 * offset. onPageLoaded replaces the rows for offset 0 and appends them otherwise, while
 * onLoadError shows an API error message or prints the stack trace. Both callbacks stop the
 * refresh and load-more indicators before doing anything else.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.Message2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import java.util.List;

/**
 * Loads the signed-in user's messages of one type, 20 per page. Nothing is requested while logged
 * out.
 */
public class MyMessageFragmentPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MyMessageFragment> {

    private ApiService2 apiService;
    private AppState session;
    private int msgType;

    public MyMessageFragmentPresenter(ApiService2 apiService, AppState session) {
        this.apiService = apiService;
        this.session = session;
    }

    @Override
    public void saveState(Bundle args) {
        super.saveState(args);
        msgType = args.getInt("msg_type");
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int offset) {
        view.showMoreProgress();
        loadPage(offset);
    }

    private void loadPage(int offset) {
        // While logged out the indicators are still stopped, so a pull-to-refresh or load-more
        // does not keep spinning for a request that is never sent.
        if (!session.isLoggedIn()) {
            view.refreshComplete();
            view.resetLoadingMore();
            return;
        }
        addSubscription(apiService.getSystemMessages(offset, 20, msgType)
                .subscribe(list -> onPageLoaded(offset, list), this::onLoadError));
    }

    void onPageLoaded(int offset, List<Message2> list) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (offset == 0) {
            view.showList(list);
        } else {
            view.addItems(list);
        }
        // Only a full page of 20 sets hasMore: 20 rows give true, while 7 rows or a null list give
        // false.
        hasMore = list != null && list.size() >= 20;
    }

    void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
        }
    }
}
