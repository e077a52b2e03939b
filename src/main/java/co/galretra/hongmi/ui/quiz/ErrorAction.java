/*
 * Rx error callback that hands any Throwable to NewQuizPresenter.onListError; forPresenter binds
 * each instance to one presenter.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

final class ErrorAction implements Action1<Throwable> {
    private final NewQuizPresenter presenter;

    private ErrorAction(NewQuizPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> forPresenter(NewQuizPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onListError(throwable);
    }
}
