/*
 * Error handler for UserPresenter.loadWalletInfo that forwards the Throwable to handleInfoError,
 * where an ApiException code becomes a toast and any other error is printed.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class ItemErrorCallback implements Action1 {
    private final UserPresenter presenter;

    private ItemErrorCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new ItemErrorCallback(presenter);
    }

    @Override public void call(Object throwable) {
        presenter.handleInfoError(((Throwable) throwable));
    }
}
