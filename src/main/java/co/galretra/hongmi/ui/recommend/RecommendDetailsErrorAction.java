/*
 * Adapts the presenter's buy-failure handler to an RxJava error callback. Each Throwable passed to
 * call goes to RecommendDetailsPresenter2.onBuyError on the presenter captured by create, and the
 * private constructor leaves create as the only way to build one.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class RecommendDetailsErrorAction implements Action1<Throwable> {
    private final RecommendDetailsPresenter2 presenter;
    
    private RecommendDetailsErrorAction(RecommendDetailsPresenter2 presenter) {
        this.presenter = presenter;
    }
    
    public static Action1<Throwable> create(RecommendDetailsPresenter2 presenter) {
        return new RecommendDetailsErrorAction(presenter);
    }
    
    @Override
    public void call(Throwable throwable) {
        presenter.onBuyError(throwable);
    }
}
