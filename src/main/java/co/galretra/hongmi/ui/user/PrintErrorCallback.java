/*
 * Single shared error handler for reportShareCallback; it holds no state and only forwards the
 * Throwable to UserPresenter.printError, which prints its stack trace.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class PrintErrorCallback implements Action1 {
    private static final PrintErrorCallback INSTANCE = new PrintErrorCallback();

    private PrintErrorCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object throwable) {
        UserPresenter.printError(((Throwable) throwable));
    }
}
