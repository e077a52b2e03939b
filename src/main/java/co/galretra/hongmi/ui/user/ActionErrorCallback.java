package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

/**
 * Error handler for initDevice. It forwards the Throwable to handleSignInError, which shows only
 * ApiException messages.
 */
final class ActionErrorCallback implements Action1 {
    private final UserPresenter presenter;

    private ActionErrorCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new ActionErrorCallback(presenter);
    }

    @Override public void call(Object throwable) {
        presenter.handleSignInError(((Throwable) throwable));
    }
}
