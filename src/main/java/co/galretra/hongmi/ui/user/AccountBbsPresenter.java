/*
 * Pages a user's posts into AccountBbsFragment. loadData asks for page 0 and loadMore asks for the
 * page it is given. Each response reaches onBbsLoaded through AccountBbsPageAction, or onLoadError
 * through AccountBbsErrorAction. Page 0 replaces the list, later pages are appended, and hasMore
 * is recomputed from each page's size. userInfo and categoryId are read from the Bundle in
 * saveState, so that call must happen before any load.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragment;

import java.util.List;

/**
 * 个人帖子
 */
public class AccountBbsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<AccountBbsFragment>{
    private ApiEndpoints bbsApi;
    private String categoryId;
    private AppState session;
    private UserInfo userInfo;

    public AccountBbsPresenter(ApiEndpoints bbsApi, AppState session) {
        this.bbsApi = bbsApi;
        this.session = session;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        userInfo = (UserInfo) state.getSerializable("user_info");
        categoryId = state.getString("categoryId");
    }

    @Override
    public void loadData() {
        // hasMore stays false until page 0 arrives, and onBbsLoaded then sets it from the page
        // size.
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int currentPage) {
        view.showMoreProgress();
        loadPage(currentPage);
    }

    public void loadPage(int page){
        // If saveState has not set userInfo, userInfo.id throws a NullPointerException. The page
        // number is fixed into the success action, so the result is later shown as a replacement
        // or an append.
        addSubscription(bbsApi.listUserFollowers(page, userInfo.id, categoryId)
                .subscribe(AccountBbsPageAction.create(this, page), AccountBbsErrorAction.create(this)));
    }


    final void onBbsLoaded(int page, List postImages) {
        view.refreshComplete();
        view.resetLoadingMore();
        if(page == 0){
            view.showList(postImages);
        }
        else{
            view.addItems(postImages);
        }
        // Under 20 items sets hasMore false. Twenty or more, or a null list, sets it true.
        if (postImages != null && postImages.size() < 20) {
            hasMore = false;
        }
        else {
            hasMore = true;
        }
    }

    void onLoadError(Throwable exception) {
        view.refreshComplete();
        view.resetLoadingMore();
        // Errors other than ApiException only stop the refresh and load-more indicators, and no
        // message is shown.
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        }
    }

    public AppState getSession() {
        return session;
    }

    public int getUserId(){
        return userInfo.id;
    }
}
