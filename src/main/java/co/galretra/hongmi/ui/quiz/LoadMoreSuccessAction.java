/*
 * Success callback for QuizListPresenter.loadMore: onLoadMoreSuccess resets the load-more
 * indicator, appends the page to the fragment's adapter and sets hasMore from the page size.
 */
package co.galretra.hongmi.ui.quiz;

import java.util.List;

import rx.functions.Action1;

final class LoadMoreSuccessAction implements Action1<List> {
    private final QuizListPresenter presenter;

    private LoadMoreSuccessAction(QuizListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> forPresenter(QuizListPresenter presenter) {
        return new LoadMoreSuccessAction(presenter);
    }

    @Override
    public void call(List apiResult) {
        presenter.onLoadMoreSuccess(apiResult);
    }
}
