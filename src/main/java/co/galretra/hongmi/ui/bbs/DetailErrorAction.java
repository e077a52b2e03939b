/*
 * Error callback for loadDetail; handleDetailError separates one deleted-post code from other API
 * errors and prints non-API failures.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class DetailErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private DetailErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new DetailErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleDetailError(throwable);
    }
}
