/*
 * Rx error callback that casts the emitted object to Throwable for
 * CouponsPresenter.onCouponsError; a value that is not a Throwable throws ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class PageErrorAction implements Action1 {
    private final CouponsPresenter presenter;

    private PageErrorAction(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CouponsPresenter presenter) {
        return new PageErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onCouponsError((Throwable) error);
    }
}
