/*
 * Bridges an RxJava error callback to the details presenter: call casts each emitted object to
 * Throwable and forwards it to onLoadError. Instances come only from create, since the constructor
 * is private.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class DetailsErrorAction implements Action1 {
    private final RecommendDetailsPresenter presenter;

    private DetailsErrorAction(RecommendDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendDetailsPresenter presenter) {
        return new DetailsErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
