/*
 * Error callback for followUser; handleFollowError stays silent for the two already-followed and
 * already-unfollowed codes and shows messages for the rest.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class FollowErrorAction implements Action1<Throwable> {

    private final BbsDetailPresenter presenter;

    private FollowErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new FollowErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleFollowError(throwable);
    }
}
