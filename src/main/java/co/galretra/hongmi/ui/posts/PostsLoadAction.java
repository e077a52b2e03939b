/*
 * RxJava success callback that gives the loaded order list to PostsPresenter.showPosts, which
 * chooses between showing the list and showing the empty view.
 */
package co.galretra.hongmi.ui.posts;

import java.util.List;

import rx.functions.Action1;

final class PostsLoadAction implements Action1 {
    private final PostsPresenter presenter;

    private PostsLoadAction(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostsPresenter presenter) {
        return new PostsLoadAction(presenter);
    }

    @Override
    public void call(Object posts) {
        presenter.showPosts((List) posts);
    }
}
