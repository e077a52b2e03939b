/*
 * Success callback for one comments request that holds the zero-based page index the request was
 * made for.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.entity.Comment;
import java.util.List;
import rx.functions.Action1;

final class CommentsLoadAction implements Action1<List<Comment>> {
    private final BbsDetailPresenter presenter;
    private final int page;

    private CommentsLoadAction(BbsDetailPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1<List<Comment>> create(BbsDetailPresenter presenter,int page) {
        return new CommentsLoadAction(presenter,page);
    }

    /**
     * Page 0 makes showComments replace the shown list, and any other page appends to it.
     */
    @Override public void call(List<Comment> list) {
        presenter.showComments(page,list);
    }
}
