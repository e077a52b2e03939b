/*
 * Error callback for comment page loads; handleCommentsError clears the refresh and progress
 * indicators before it reports the failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class CommentsErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private CommentsErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new CommentsErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleCommentsError(throwable);
    }
}
