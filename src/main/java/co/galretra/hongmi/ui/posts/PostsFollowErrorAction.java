/*
 * RxJava error callback for a follow request that forwards the failure to
 * PostsPresenter.onFollowError.
 */
package co.galretra.hongmi.ui.posts;

import rx.functions.Action1;

final class PostsFollowErrorAction implements Action1 {
    private final PostsPresenter presenter;

    private PostsFollowErrorAction(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostsPresenter presenter) {
        return new PostsFollowErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 passes Object, so the value is cast to Throwable.
        presenter.onFollowError((Throwable) throwable);
    }
}
