/*
 * Adapts an RxJava error callback to InformationPresenter: call casts its untyped argument to
 * Throwable and forwards it to handleError.
 */
package co.galretra.hongmi.ui.home.information;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private final InformationPresenter presenter;

    private ErrorAction(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(InformationPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleError((Throwable) throwable);
    }
}
