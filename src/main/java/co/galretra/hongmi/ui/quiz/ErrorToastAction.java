/*
 * Rx error callback for QuizListPresenter.praisePost that passes the Throwable to showError, which
 * shows the API error text or a network message through the view.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

final class ErrorToastAction implements Action1<Throwable> {
    private final QuizListPresenter presenter;

    private ErrorToastAction(QuizListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> forPresenter(QuizListPresenter presenter) {
        return new ErrorToastAction(presenter);
    }

    @Override
    public void call(Throwable error) {
        presenter.showError(error);
    }
}
