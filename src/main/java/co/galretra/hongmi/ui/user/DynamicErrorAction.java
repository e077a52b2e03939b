/*
 * Rx error callback that casts the emitted object to Throwable and forwards it to
 * DynamicPresenter.onDynamicsError; a value that is not a Throwable throws ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class DynamicErrorAction implements Action1 {
    private final DynamicPresenter presenter;

    private DynamicErrorAction(DynamicPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DynamicPresenter presenter) {
        return new DynamicErrorAction(presenter);
    }

    @Override
    public void call(Object exception) {
        presenter.onDynamicsError((Throwable) exception);
    }
}
