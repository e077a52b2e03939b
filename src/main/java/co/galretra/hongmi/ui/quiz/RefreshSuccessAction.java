/*
 * Success callback for QuizListPresenter.loadData: onRefreshSuccess ends the refresh, replaces the
 * fragment's list and sets hasMore true only for a page of 20 or more.
 */
package co.galretra.hongmi.ui.quiz;

import java.util.List;

import rx.functions.Action1;

final class RefreshSuccessAction implements Action1<List> {
    private final QuizListPresenter presenter;

    private RefreshSuccessAction(QuizListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> forPresenter(QuizListPresenter presenter) {
        return new RefreshSuccessAction(presenter);
    }

    @Override
    public void call(List apiResult) {
        presenter.onRefreshSuccess(apiResult);
    }
}
