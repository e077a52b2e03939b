/*
 * Error callback for vote; handleVoteError shows the mapped message for API errors and prints any
 * other failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class VoteErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private VoteErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new VoteErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleVoteError(throwable);
    }
}
