/*
 * Completion callback of postComment; it hides the loading dialog once the request finishes, in
 * addition to the hide in onCommentPosted.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action0;

final class DismissLoadingAction implements Action0 {
    private final BbsDetailPresenter presenter;

    private DismissLoadingAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BbsDetailPresenter presenter){
        return new DismissLoadingAction(presenter);
    }

    @Override public void call() {
        presenter.dismissLoading();
    }
}
