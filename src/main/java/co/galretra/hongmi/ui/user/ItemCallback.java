/*
 * Success handler for UserPresenter.loadWalletInfo; it casts the result to WalletInfo and passes
 * it to showInfo, which updates the fragment's ingot balance.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.WalletInfo;
import rx.functions.Action1;

final class ItemCallback implements Action1 {
    private final UserPresenter presenter;

    private ItemCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new ItemCallback(presenter);
    }

    @Override public void call(Object result) {
        presenter.showInfo(((WalletInfo) result));
    }
}
