/*
 * Success callback for loadDetail; it passes the received post to bindDetail, which stores the
 * favorite flag and author id and then fills the header.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.entity.Post2;
import rx.functions.Action1;

final class DetailLoadAction implements Action1<Post2> {
    private final BbsDetailPresenter presenter;

    private DetailLoadAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Post2> create(BbsDetailPresenter presenter){
        return new DetailLoadAction(presenter);
    }

    @Override public void call(Post2 detail) {
        presenter.bindDetail(detail);
    }
}
