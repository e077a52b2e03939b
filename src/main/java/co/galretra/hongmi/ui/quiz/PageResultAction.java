/*
 * Rx success callback that passes a loaded RankBonus to NewQuizPresenter.onUserQuizLoaded.
 * forPresenter binds each instance to one presenter, and the class holds no other state.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.entity.RankBonus;

import rx.functions.Action1;

/**
 * Lambda to update presentation when new data arrived.
 */
final class PageResultAction implements Action1<RankBonus> {
    private final NewQuizPresenter presenter;

    private PageResultAction(NewQuizPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<RankBonus> forPresenter(NewQuizPresenter presenter) {
        return new PageResultAction(presenter);
    }

    @Override
    public void call(RankBonus result) {
        presenter.onUserQuizLoaded(result);
    }
}
