/*
 * Rx success callback for MyColumnListPresenter's article request. It keeps the page it was
 * created for, since the result list carries none, and hands both to onPostsLoaded, where page 0
 * replaces the list and later pages append.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

import java.util.List;

final class ColumnListSuccessAction implements Action1 {
    private final MyColumnListPresenter presenter;
    private final int page;

    private ColumnListSuccessAction(MyColumnListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(MyColumnListPresenter presenter, int page) {
        return new ColumnListSuccessAction(presenter, page);
    }

    @Override public void call(Object result) {
        presenter.onPostsLoaded(page, (List) result);
    }
}
