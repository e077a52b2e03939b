/*
 * RxJava error callback that hands a failed detail-history load to
 * PostHistoryDetailPresenter.onLoadError.
 */
package co.galretra.hongmi.ui.posts;

import rx.functions.Action1;

final class PostHistoryDetailErrorAction implements Action1 {
    private final PostHistoryDetailPresenter presenter;

    private PostHistoryDetailErrorAction(PostHistoryDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostHistoryDetailPresenter presenter) {
        return new PostHistoryDetailErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 receives Object, so the value is cast to Throwable before it is
        // forwarded.
        presenter.onLoadError((Throwable) throwable);
    }
}
