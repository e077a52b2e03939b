/*
 * Success callback for toggleCollect that carries the requested collect status together with the
 * server's Integer reply.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class CollectAction implements Action1<Integer> {
    private final BbsDetailPresenter presenter;
    private final int collectStatus;

    private CollectAction(BbsDetailPresenter presenter, int collectStatus) {
        this.presenter = presenter;
        this.collectStatus = collectStatus;
    }

    public static Action1<Integer> create(BbsDetailPresenter presenter,int collectStatus) {
        return new CollectAction(presenter,collectStatus);
    }

    /**
     * Passes the status captured at subscribe time, so onCollectChanged stores the status that was
     * asked for.
     */
    @Override public void call(Integer response) {
        presenter.onCollectChanged(collectStatus,response);
    }
}
