/*
 * Rx success callback that delivers a loaded raw List to NewQuizPresenter.onListLoaded; because
 * the type is raw, the element type is not checked here.
 */
package co.galretra.hongmi.ui.quiz;

import java.util.List;

import rx.functions.Action1;

/**
 * Lambda to update presentation when new data arrived.
 */
final class ListResultAction implements Action1<List> {

    private final NewQuizPresenter presenter;

    private ListResultAction(NewQuizPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> forPresenter(NewQuizPresenter presenter) {
        return new ListResultAction(presenter);
    }

    @Override
    public void call(List result) {
        presenter.onListLoaded(result);
    }
}
