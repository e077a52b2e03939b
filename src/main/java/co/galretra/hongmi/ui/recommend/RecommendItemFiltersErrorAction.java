/*
 * RxJava error callback for the filter-tag request. Each Throwable goes to
 * RecommendItemPresenter.forwardFiltersError, the package-level bridge to the presenter's private
 * onFiltersError.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class RecommendItemFiltersErrorAction implements Action1<Throwable> {
    private final RecommendItemPresenter presenter;
    
    private RecommendItemFiltersErrorAction(RecommendItemPresenter presenter) {
        this.presenter = presenter;
    }
    
    public static Action1<Throwable> create(RecommendItemPresenter presenter) {
        return new RecommendItemFiltersErrorAction(presenter);
    }
    
    @Override
    public void call(Throwable throwable) {
        RecommendItemPresenter.forwardFiltersError(presenter, throwable);
    }
}
