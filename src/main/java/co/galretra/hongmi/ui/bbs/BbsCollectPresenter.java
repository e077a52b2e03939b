/*
 * Pages the user's collected posts into BbsCollectActivity, 20 at a time. loadData and loadMore
 * both go through loadCollects. Its result goes to onCollectsLoaded and its error goes to
 * onLoadError, and both paths end the view's refresh and load-more states. The inherited hasMore
 * flag is cleared for each request and is set true again only by a full page.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;

public class BbsCollectPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<BbsCollectActivity>{

    private ApiEndpoints userManager;
    private AppState userApi;

    public BbsCollectPresenter(ApiEndpoints userManager, AppState userApi){
        this.userManager = userManager;
        this.userApi = userApi;
    }

    @Override
    public void loadData() {
        loadCollects(0);
    }

    @Override
    public void loadMore(int offset) {
        loadCollects(offset);
    }

    public void loadCollects(int offset){
        // Cleared before the request, so a failed, null or empty load leaves paging stopped.
        hasMore=false;
        addSubscription(userManager.listUserPosts(offset,20)
                .subscribe(o -> onCollectsLoaded(offset,(List) o),
                        o->onLoadError((Throwable)o)));
    }

    final void onCollectsLoaded(int offset,List collects){
        if (null!=collects&&collects.size()>0) {
            // Offset 0 replaces the shown list; any later offset appends to it.
            if (offset==0) {
                view.setCollects(collects);
            } else {
                view.addCollects(collects);
            }
            // For example, offset 40 returning 20 items sets hasMore true, while 7 items marks the
            // last page.
            if (collects.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }
    void onLoadError(Throwable throwable) {
        if(throwable instanceof ApiException){
            ApiException error = (ApiException) throwable;
            // The numeric error code is mapped to a ResultCode, whose message is appended to the
            // prefix.
            ResultCode resultCode=ResultCode.getError(error.getCode());
          view.showLoading("获取论坛列表失败"+ResultCode.getErrorMsg(resultCode));
        }else {
            throwable.printStackTrace();
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }
}
