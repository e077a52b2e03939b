/*
 * Success callback for postComment that keeps the sent text, because the server reply is only an
 * IdItem.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.entity.IdItem;
import rx.functions.Action1;

final class PostCommentAction implements Action1<IdItem> {
    private final BbsDetailPresenter presenter;
    private final String content;

    private PostCommentAction(BbsDetailPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    public static Action1<IdItem> create(BbsDetailPresenter presenter,String content){
        return new PostCommentAction(presenter,content);
    }

    /**
     * onCommentPosted needs the text to build a local reply and the returned itemId as that
     * reply's commentId.
     */
    @Override public void call(IdItem idItem) {
        presenter.onCommentPosted(content,idItem);
    }
}
