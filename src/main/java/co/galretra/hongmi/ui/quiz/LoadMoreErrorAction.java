/*
 * Error callback for the load-more subscription in QuizListPresenter.loadMore; onLoadMoreError
 * resets the load-more indicator and shows a message through the view.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

final class LoadMoreErrorAction implements Action1<Throwable> {
    private final QuizListPresenter presenter;

    private LoadMoreErrorAction(QuizListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> forPresenter(QuizListPresenter presenter) {
        return new LoadMoreErrorAction(presenter);
    }

    @Override
    public void call(Throwable error) {
        presenter.onLoadMoreError(error);
    }
}
