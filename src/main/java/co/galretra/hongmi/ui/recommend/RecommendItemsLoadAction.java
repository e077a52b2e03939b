/*
 * Success callback for one BoleListPresenter page request. The page index and refresh flag are
 * fixed when create is called, so each list of UserInfo reaches onDetailLoaded with the values of
 * the request that produced it.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.entity.UserInfo;

import java.util.List;

import rx.functions.Action1;

final class RecommendItemsLoadAction implements Action1<List<UserInfo>> {
    private final BoleListPresenter presenter;
    private final int pageIndex;
    private final boolean isRefresh;
    
    private RecommendItemsLoadAction(BoleListPresenter presenter, int pageIndex, boolean isRefresh) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.isRefresh = isRefresh;
    }
    
    public static Action1<List<UserInfo>> create(BoleListPresenter presenter, int pageIndex,
            boolean isRefresh) {
        return new RecommendItemsLoadAction(presenter, pageIndex, isRefresh);
    }
    
    @Override
    public void call(List<UserInfo> betPostRecord) {
        presenter.onDetailLoaded(pageIndex, isRefresh, betPostRecord);
    }
}
