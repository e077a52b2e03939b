/*
 * Stateless error callback shared as one INSTANCE, since it needs no presenter; it passes each
 * Throwable to the static NewQuizPresenter.logError.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

/**
 * Lambda to report error cases.
 */
final class ThrowableHandler implements Action1<Throwable> {
    private static final ThrowableHandler INSTANCE = new ThrowableHandler();

    private ThrowableHandler() {

    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        NewQuizPresenter.logError(error);
    }
}
