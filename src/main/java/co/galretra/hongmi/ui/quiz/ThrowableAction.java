/*
 * Rx error callback that forwards any Throwable to NewQuizPresenter.onPageError; each instance
 * holds the one presenter given to forPresenter.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

final class ThrowableAction implements Action1<Throwable> {
    private final NewQuizPresenter presenter;

    private ThrowableAction(NewQuizPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> forPresenter(NewQuizPresenter presenter) {
        return new ThrowableAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onPageError(throwable);
    }
}
