/*
 * Rx error callback for MasterAccountPresenter's post-list request. It casts the error to
 * Throwable and calls onPostsError, which resets the refresh and load-more state before reporting.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class PostListErrorAction implements Action1 {
    private final MasterAccountPresenter presenter;

    private PostListErrorAction(MasterAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MasterAccountPresenter presenter) {
        return new PostListErrorAction(presenter);
    }

    @Override public void call(Object error) {
        presenter.onPostsError((Throwable) error);
    }
}
