/*
 * Error callback for the first-page subscription in QuizListPresenter.loadData; onRefreshError
 * ends the refresh indicator and shows a failure message through the view.
 */
package co.galretra.hongmi.ui.quiz;

import rx.functions.Action1;

final class RefreshErrorAction implements Action1<Throwable> {
    private final QuizListPresenter presenter;

    private RefreshErrorAction(QuizListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> forPresenter(QuizListPresenter presenter) {
        return new RefreshErrorAction(presenter);
    }

    @Override
    public void call(Throwable error) {
        presenter.onRefreshError(error);
    }
}
