/*
 * Error callback that casts each emitted object to Throwable and passes it to BoleListPresenter's
 * onListLoadError; it is built through create, as the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class RecommendErrorAction implements Action1 {
    private final BoleListPresenter presenter;

    private RecommendErrorAction(BoleListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BoleListPresenter presenter) {
        return new RecommendErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onListLoadError((Throwable) o);
    }
}
