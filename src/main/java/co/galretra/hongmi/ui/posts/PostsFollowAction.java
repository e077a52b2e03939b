/*
 * RxJava success callback for a follow request that hands the ApiResponse to
 * PostsPresenter.onFollowed, which reloads the list.
 */
package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class PostsFollowAction implements Action1 {
    private final PostsPresenter presenter;

    private PostsFollowAction(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostsPresenter presenter) {
        return new PostsFollowAction(presenter);
    }

    @Override
    public void call(Object response) {
        // The response is cast from the raw Object parameter.
        presenter.onFollowed((ApiResponse) response);
    }
}
