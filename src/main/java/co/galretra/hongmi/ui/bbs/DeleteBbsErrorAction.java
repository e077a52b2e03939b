/*
 * Error callback for deleteBbs; handleDeleteBbsError shows the message ResultCode maps an API
 * error to and prints any other failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class DeleteBbsErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private DeleteBbsErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new DeleteBbsErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleDeleteBbsError(throwable);
    }
}
