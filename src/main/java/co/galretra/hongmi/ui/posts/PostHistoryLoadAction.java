/*
 * RxJava success callback that delivers a loaded history page to
 * PostHistoryPresenter.onPostsLoaded.
 */
package co.galretra.hongmi.ui.posts;

import java.util.List;

import rx.functions.Action1;

final class PostHistoryLoadAction implements Action1 {
    private final PostHistoryPresenter presenter;
    private final int page;

    private PostHistoryLoadAction(PostHistoryPresenter presenter, int page) {
        this.presenter = presenter;
        // The stored page tells onPostsLoaded whether to replace the shown list (page 0) or append
        // to it.
        this.page = page;
    }

    public static Action1 create(PostHistoryPresenter presenter, int page) {
        return new PostHistoryLoadAction(presenter, page);
    }

    @Override
    public void call(Object records) {
        presenter.onPostsLoaded(page, (List) records);
    }
}
