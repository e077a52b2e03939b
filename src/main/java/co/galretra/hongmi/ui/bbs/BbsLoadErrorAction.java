/*
 * Adapts an RxJava Action1 error callback to BbsCollectPresenter.onLoadError.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class BbsLoadErrorAction implements Action1 {
    private final BbsCollectPresenter presenter;

    private BbsLoadErrorAction(BbsCollectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BbsCollectPresenter presenter) {
        return new BbsLoadErrorAction(presenter);
    }

    @Override public void call(Object throwable) {
        // The raw Action1 hands over an Object, which is cast here, so only Throwable values may
        // reach call.
        presenter.onLoadError((Throwable) throwable);
    }
}
