package co.galretra.hongmi.ui.bbs;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.d_2;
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

public class UserColumnListPresenter extends com.hwangjr.a.a.c.d<UserColumnListFragment>{

    /**
     * The cache is set only in the attach method a(UserColumnListFragment). Loads that finish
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
    public void a(UserColumnListFragment mvpView) {
        super.a(mvpView);
        cache= AppCache.getInstance(mvpView.l());
        // On attach, the last first page saved under "UserColumnList" is replayed on the main
        // thread. An empty cached list is skipped.
        if (cache.get("UserColumnList")!=null){
            a(d_2.a((List<PostSummary>) cache.get("UserColumnList")).a(AndroidSchedulers.mainThread()).b(new Action1<List<PostSummary>>() {
                @Override
                public void call(List<PostSummary> postSummaryList) {
                    showData(postSummaryList);
                }
                private void showData(List<PostSummary> list) {
                    if(list.size()>0){
                        mvpView.showData(list);
                    }
                }

            }));
        }
    }

    @Override
    public void a() {
        loadColumns(0);
    }

    @Override
    public void a(int offset) {
        loadColumns(offset);
    }

    public void loadColumns(int offset){
        // Reset before every request. Only a successful load sets it again, so after an error it
        // stays false.
        a=false;
        // Element 0 of the getScreenSize(null) result is passed as the second argument to
        // listBanners.
        int[] win_hg= ScreenUtils.getScreenSize(null);
        a(userColumnApi.listBanners(offset,win_hg[0])
                .a(o -> onColumnsLoaded(offset,(List<PostSummary>) o),
                        o->onLoadError((Throwable)o)));
    }

    final void onColumnsLoaded(int offset,List<PostSummary> postSummaries){
        // Only the first page replaces the list and is written to the cache. Later pages are
        // appended and never cached.
        if (offset==0) {
            d_3.showData(postSummaries);
            cache.put("UserColumnList",postSummaries);
        } else {
            d_3.appendData(postSummaries);
        }
        // 20 is the full page size. A shorter page, including an empty one, leaves the flag false.
        if (postSummaries.size() < 20) {
            a = false;
        } else {
            a = true;
        }
        d_3.reloadPresenter();
        d_3.resetLoadingMore();
    }
    private void onLoadError(Throwable throwable) {
        if(throwable instanceof ApiException){
            ApiException error = (ApiException) throwable;
            ResultCode resultCode=ResultCode.getError(error.getCode());
            d_3.showError("获取专栏列表失败"+ResultCode.getErrorMsg(resultCode));
        }else {
            throwable.printStackTrace();
        }
    }
    /**
     * This depends only on login state, not on the page-size check above.
     */
    public boolean hasMore() {
        return userManager.isLoggedIn();
    }
}
