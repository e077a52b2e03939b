/*
 * Error action for MyBuyRecommendPresenter's config request. It casts the emitted object to
 * Throwable and passes it to onRecommendStateError.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class RecommendErrorAction implements Action1 {

    private final MyBuyRecommendPresenter presenter;

    private RecommendErrorAction(MyBuyRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MyBuyRecommendPresenter presenter) {
        return new RecommendErrorAction(presenter);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onRecommendStateError((Throwable)object);
    }
}
