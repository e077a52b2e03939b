/*
 * Rx error callback that casts the emitted object to Throwable and forwards it to
 * CouponsPresenter.onError; a value that is not a Throwable throws ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class UnreadMessageErrorAction implements Action1{
    private final CouponsPresenter presenter;

    private UnreadMessageErrorAction(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CouponsPresenter presenter) {
        return new UnreadMessageErrorAction(presenter);
    }

    @Override
    public void call(Object exception) {
        presenter.onError((Throwable) exception);
    }
}
