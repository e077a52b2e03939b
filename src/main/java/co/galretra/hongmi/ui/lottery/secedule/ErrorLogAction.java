/*
 * Shared error callback for Rx subscriptions that hands each throwable to
 * SchedulesPresenter.logError, which prints its stack trace; it holds no state, so one instance
 * serves every caller.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SchedulesPresenter.logError((Throwable) throwable);
    }
}
