/*
 * Success handler for IncomeDetailFragmentPresenter.loadDetail: it casts the emitted object to
 * WalletInfo and passes it to showDetail, which hands it to the fragment's showIncome.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.WalletInfo;
import rx.functions.Action1;

final class IncomeFetchCallback implements Action1 {
    private final IncomeDetailFragmentPresenter presenter;

    private IncomeFetchCallback(IncomeDetailFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(IncomeDetailFragmentPresenter presenter) {
        return new IncomeFetchCallback(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.showDetail(((WalletInfo) result));
    }
}
