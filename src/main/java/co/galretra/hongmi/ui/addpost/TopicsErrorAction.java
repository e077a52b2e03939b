/*
 * Rx error callback for TopicsPresenter.loadTopics. It casts the error to Throwable and calls
 * onTopicsError.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

/**
 * Action1 for topics loading error
 */
final class TopicsErrorAction implements Action1 {
    private final TopicsPresenter presenter;

    private TopicsErrorAction(TopicsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TopicsPresenter presenter) {
        return new TopicsErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onTopicsError((Throwable) error);
    }
}
