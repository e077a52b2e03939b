/*
 * RxJava error callback for a page request. Each Throwable goes through
 * RecommendItemPresenter.forwardPageError to the private onPageError, which ends the refresh and
 * loading-more state and reports the failure.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class RecommendItemPageErrorAction implements Action1<Throwable> {
    private final RecommendItemPresenter presenter;
    
    private RecommendItemPageErrorAction(RecommendItemPresenter presenter) {
        this.presenter = presenter;
    }
    
    public static Action1<Throwable> create(RecommendItemPresenter presenter) {
        return new RecommendItemPageErrorAction(presenter);
    }
    
    @Override
    public void call(Throwable throwable) {
        RecommendItemPresenter.forwardPageError(presenter, throwable);
    }
}
