/*
 * Rx success callback for TopicsPresenter.loadTopics. It casts the result to List and calls
 * onTopicsLoaded, which binds it to the view.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.List;

import rx.functions.Action1;

/**
 * Action1 for topics list loading
 */
final class TopicsListAction implements Action1 {
    private final TopicsPresenter presenter;

    private TopicsListAction(TopicsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TopicsPresenter presenter) {
        return new TopicsListAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onTopicsLoaded((List) result);
    }
}
