/*
 * Wraps a QuizDetailPresenter as an RxJava Action1 error callback: each value received is cast to
 * Throwable and handed to the presenter's handleLoadError.
 */
package co.galretra.hongmi.ui.posts;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
    private final QuizDetailPresenter presenter;

    private ErrorConsumer(QuizDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(QuizDetailPresenter presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleLoadError((Throwable) throwable);
    }
}
