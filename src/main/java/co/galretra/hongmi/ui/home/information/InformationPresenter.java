/*
 * Loads pages of ChosenArticle items for one article type and pushes them into
 * InformationFragment2. Each request asks CategoryApi for 20 items of the stored type.
 * PageLoadAction and ErrorAction route the response back to handleResult or handleError.
 * handleResult uses the batch size to decide whether more pages exist, then replaces the list for
 * page 0 or appends to it for any later page.
 */
package co.galretra.hongmi.ui.home.information;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ChosenArticle;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.CategoryApi;

import java.util.List;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;

public class InformationPresenter extends LoadMorePresenterCompat<InformationFragment2> {

    private int type;
    private CategoryApi repository;
    private AppState settings;

    public InformationPresenter(CategoryApi repository, AppState settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public void loadData() {
        // Loading always starts from page 0, which handleResult treats as a replace rather than an
        // append.
        loadPage(0,type);
        view.refreshComplete();
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        type = bundle.getInt("type");
    }

    @Override
    public void loadMore(int page) {
        loadPage(page,type);
        view.resetLoadingMore();
    }

    public void loadPage(int page, int type) {
        // hasMore is reset before every request and set again only in handleResult, so after an error it
        // stays false.
        hasMore = false;
        addSubscription(repository.loadPagedItems(page, 20, type)
                .subscribe(PageLoadAction.create(this, page), ErrorAction.create(this)));
    }

    void handleResult(int page, List<ChosenArticle> result) {
        if (result != null) {
            // Example: 20 items sets hasMore to true, 7 sets it false; a null result leaves it
            // false.
            if (result.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }

        if (page > 0) {
            view.appendData(result);
        } else {
            view.setData(result);
        }
    }

    void handleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            // API errors are shown only when the user is logged in; otherwise the error passes
            // without any message.
            if(settings.isLoggedIn()){
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }

        } else {
            throwable.printStackTrace();
            view.showLoading("网络异常，请检查！");
        }
    }
}
