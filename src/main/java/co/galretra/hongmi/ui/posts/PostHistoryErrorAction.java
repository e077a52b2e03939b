/*
 * RxJava error callback that passes a failed history load to PostHistoryPresenter.onLoadError.
 */
package co.galretra.hongmi.ui.posts;

import rx.functions.Action1;

final class PostHistoryErrorAction implements Action1 {
    private final PostHistoryPresenter presenter;

    private PostHistoryErrorAction(PostHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PostHistoryPresenter presenter) {
        return new PostHistoryErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The cast from Object is needed because the raw Action1 type erases the Throwable
        // parameter.
        presenter.onLoadError((Throwable) throwable);
    }
}
