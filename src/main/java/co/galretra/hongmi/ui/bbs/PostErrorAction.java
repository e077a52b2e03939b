/*
 * Error callback for postComment; handlePostError hides the loading dialog, then shows the mapped
 * message or prints the failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class PostErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private PostErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new PostErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handlePostError(throwable);
    }
}
