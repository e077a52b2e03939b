/*
 * Success callback for deleteBbs; onDeleteBbsSucceeded ignores the Boolean value and calls
 * showDeleteSuccess(true) on the view.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class DeleteBbsSucceededAction implements Action1<Boolean> {
    private final BbsDetailPresenter presenter;

    private DeleteBbsSucceededAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Boolean> create(BbsDetailPresenter presenter){
        return new DeleteBbsSucceededAction(presenter);
    }

    @Override public void call(Boolean aBoolean) {
        presenter.onDeleteBbsSucceeded(aBoolean);
    }
}
