/*
 * Success callback for one page request. The page index is fixed when create is called, so records
 * arriving later reach onPageLoaded with the index they were requested for. That index decides
 * whether the list is replaced or appended to.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.entity.BetPostRecord;

import java.util.List;

import rx.functions.Action1;

final class RecommendItemPageLoadAction implements Action1<List<BetPostRecord>> {
    private final RecommendItemPresenter presenter;
    private final int page;
    
    private RecommendItemPageLoadAction(RecommendItemPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }
    
    public static Action1<List<BetPostRecord>> create(RecommendItemPresenter presenter, int page) {
        return new RecommendItemPageLoadAction(presenter, page);
    }
    
    @Override
    public void call(List<BetPostRecord> betPostRecord) {
        presenter.onPageLoaded(page, betPostRecord);
    }
}
