/*
 * Error callback for toggleCollect; handleCollectError shows the mapped message for API errors and
 * prints any other failure.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class CollectErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private CollectErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new CollectErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleCollectError(throwable);
    }
}
