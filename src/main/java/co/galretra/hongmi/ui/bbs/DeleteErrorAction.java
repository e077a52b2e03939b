/*
 * Error callback for deleteComment; handleDeleteError shows the mapped message for API errors and
 * prints any other failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class DeleteErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private DeleteErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new DeleteErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleDeleteError(throwable);
    }
}
