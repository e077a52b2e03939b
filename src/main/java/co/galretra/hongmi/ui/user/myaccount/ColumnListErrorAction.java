/*
 * Rx error callback for MyColumnListPresenter's article request. It casts the error to Throwable
 * and calls onError, which resets the loading state and reports API errors.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class ColumnListErrorAction implements Action1 {
    private final MyColumnListPresenter presenter;

    private ColumnListErrorAction(MyColumnListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MyColumnListPresenter presenter) {
        return new ColumnListErrorAction(presenter);
    }

    @Override public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
