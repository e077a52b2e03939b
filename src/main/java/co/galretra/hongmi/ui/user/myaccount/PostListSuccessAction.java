/*
 * Rx success callback for MasterAccountPresenter's post-list request. It carries the
 * already-shifted page number given to loadPosts, so onPostsLoaded sees 0 for the first page and
 * replaces the list.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

import java.util.List;

final class PostListSuccessAction implements Action1 {
    private final MasterAccountPresenter presenter;
    private final int page;

    private PostListSuccessAction(MasterAccountPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(MasterAccountPresenter presenter, int page) {
        return new PostListSuccessAction(presenter, page);
    }

    @Override public void call(Object result) {
        presenter.onPostsLoaded(page, (List) result);
    }
}
