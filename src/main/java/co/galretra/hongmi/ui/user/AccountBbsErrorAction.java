package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

/**
 * Error callback for a page of the user's posts; the Throwable goes to onLoadError.
 */
final class AccountBbsErrorAction implements Action1 {

    private final AccountBbsPresenter presenter;

    private AccountBbsErrorAction(AccountBbsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AccountBbsPresenter presenter) {
        return new AccountBbsErrorAction(presenter);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onLoadError((Throwable) object);
    }
}
