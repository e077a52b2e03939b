/*
 * Loads the author column list into UserColumnListFragment with paging. attachView gets the app
 * cache and, if a list is stored under "UserColumnList", shows it at once on the main thread.
 * loadData and loadMore both call loadColumns. Each first page (offset 0) replaces the shown data
 * and overwrites that cache entry; later pages are appended.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.utils.AppCache;
import co.galretra.hongmi.utils.ScreenUtils;

/**
 * @describe 作者专栏
 */

public class UserColumnListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<UserColumnListFragment>{

    /**
     * The cache is set only in the attach method attachView(UserColumnListFragment). Loads that finish
     * before that would hit a null cache.
     */
    private ApiEndpoints userColumnApi;
    private AppState userManager;
    private AppCache cache;


    public UserColumnListPresenter(ApiEndpoints userColumnApi,AppState userManager){
        this.userColumnApi = userColumnApi;
        this.userManager = userManager;
    }
    @Override
    public void attachView(UserColumnListFragment mvpView) {
        super.attachView(mvpView);
        // The cache is created here, so onColumnsLoaded depends on attachView having run first.
        cache= AppCache.get(mvpView.getContext());
        if (cache.getAsObject("UserColumnList")!=null){
            addSubscription(Observable.just((List<PostSummary>) cache.getAsObject("UserColumnList")).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<PostSummary>>() {
                @Override
                public void call(List<PostSummary> postSummaryList) {
                    showData(postSummaryList);
                }
                private void showData(List<PostSummary> list) {
                    // An empty cached list is not shown.
                    if(list.size()>0){
                        mvpView.showData(list);
                    }
                }

            }));
        }
    }

    @Override
    public void loadData() {
        loadColumns(0);
    }

    @Override
    public void loadMore(int offset) {
        loadColumns(offset);
    }

    public void loadColumns(int offset){
        // Cleared before each request; only a result of 20 or more items sets it true again.
        hasMore=false;
        // The first element of the screen size array is sent with the offset as the request's
        // second argument.
        int[] win_hg= ScreenUtils.getScreenSize(null);
        addSubscription(userColumnApi.listBanners(offset,win_hg[0])
                .subscribe(o -> onColumnsLoaded(offset,(List<PostSummary>) o),
                        o->onLoadError((Throwable)o)));
    }

    final void onColumnsLoaded(int offset,List<PostSummary> postSummaries){
        if (offset==0) {
            view.showData(postSummaries);
            cache.put("UserColumnList",postSummaries);
        } else {
            view.appendData(postSummaries);
        }
        // For example, 20 items enables further loading, while 12 items marks the end.
        if (postSummaries.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }
    private void onLoadError(Throwable throwable) {
        // In the ApiException branch the message includes the mapped error text, but
        // refreshComplete and resetLoadingMore are called only in the other branch.
        if(throwable instanceof ApiException){
            ApiException error = (ApiException) throwable;
            ResultCode resultCode=ResultCode.getError(error.getCode());
            view.showLoading("获取专栏列表失败"+ResultCode.getErrorMsg(resultCode));
        }else {
            throwable.printStackTrace();
            view.showLoading("获取专栏列表失败");
            view.refreshComplete();
            view.resetLoadingMore();
        }
    }
    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }
}
