/*
 * Success callback for vote; reloadAfterPost ignores the list, sets result 5 on the view and
 * reloads the post detail.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;
import rx.functions.Action1;

final class ReplyPostedAction implements Action1<List> {
    private final BbsDetailPresenter presenter;

    private ReplyPostedAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> create(BbsDetailPresenter presenter){
        return new ReplyPostedAction(presenter);
    }

    @Override public void call(List replies) {
        presenter.reloadAfterPost(replies);
    }
}
