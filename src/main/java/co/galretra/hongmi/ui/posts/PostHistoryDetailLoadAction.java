/*
 * RxJava success callback that passes a loaded page of detail records to
 * PostHistoryDetailPresenter.onPostsLoaded.
 */
package co.galretra.hongmi.ui.posts;

import java.util.List;

import rx.functions.Action1;

final class PostHistoryDetailLoadAction implements Action1 {
    private final PostHistoryDetailPresenter presenter;
    private final int page;

    private PostHistoryDetailLoadAction(PostHistoryDetailPresenter presenter, int page) {
        this.presenter = presenter;
        // The page is fixed when the callback is created. This lets the presenter tell page 0,
        // which replaces the list, from a later page, which appends to it.
        this.page = page;
    }

    public static Action1 create(PostHistoryDetailPresenter presenter, int page) {
        return new PostHistoryDetailLoadAction(presenter, page);
    }

    @Override
    public void call(Object entries) {
        presenter.onPostsLoaded(page, (List) entries);
    }
}
