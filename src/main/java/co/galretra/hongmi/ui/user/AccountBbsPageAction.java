package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

/**
 * Success callback for a page of the user's posts; keeps the requested page for onBbsLoaded.
 */
final class AccountBbsPageAction implements Action1 {

    private final AccountBbsPresenter presenter;

    private final int page;

    private AccountBbsPageAction(AccountBbsPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(AccountBbsPresenter presenter, int page) {
        return new AccountBbsPageAction(presenter, page);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onBbsLoaded(page, (List) object);
    }
}
