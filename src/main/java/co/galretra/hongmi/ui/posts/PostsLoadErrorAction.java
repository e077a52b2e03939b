/*
 * RxJava error callback that sends a failed list load to PostsPresenter.showLoadError.
 */
package co.galretra.hongmi.ui.posts;

import rx.functions.Action1;

final class PostsLoadErrorAction implements Action1 {
    private final PostsPresenter presenter;

    private PostsLoadErrorAction(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostsPresenter presenter) {
        return new PostsLoadErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The cast is needed because the raw Action1 receives Object.
        presenter.showLoadError((Throwable) throwable);
    }
}
