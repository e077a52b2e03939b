/*
 * Error handler for loadUserInfo that forwards the Throwable to UserPresenter.handleUserError,
 * which toasts ApiException messages and prints the stack trace of any other error.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class FetchErrorCallback implements Action1 {
    private final UserPresenter presenter;

    private FetchErrorCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new FetchErrorCallback(presenter);
    }

    @Override public void call(Object throwable) {
        presenter.handleUserError(((Throwable) throwable));
    }
}
