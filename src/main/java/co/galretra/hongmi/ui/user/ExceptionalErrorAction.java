/*
 * Rx error callback that casts the emitted object to Throwable and hands it to
 * ExceptionalListPresenter.onLoadError; a value that is not a Throwable throws ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class ExceptionalErrorAction implements Action1 {
    private final ExceptionalListPresenter presenter;

    private ExceptionalErrorAction(ExceptionalListPresenter presenter) {
        this.presenter = presenter;
    }
    public static Action1 create(ExceptionalListPresenter presenter) {
        return new ExceptionalErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onLoadError((Throwable) throwable);
    }
}
