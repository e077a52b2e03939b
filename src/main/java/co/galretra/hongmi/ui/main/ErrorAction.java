/*
 * Stateless error callback, shared as one instance, that casts each Rx error to Throwable and
 * hands it to MainPresenter.logError.
 */
package co.galretra.hongmi.ui.main;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private static final ErrorAction instance = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        MainPresenter.logError((Throwable) throwable);
    }
}
