/*
 * Forwards the list from the request made by WithdrawalRecordPresenter.loadData to showRecords,
 * which shows it and ends the refresh; the raw item is cast to List.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class WithdrawalSuccessListener implements Action1 {
    private final WithdrawalRecordPresenter presenter;

    private WithdrawalSuccessListener(WithdrawalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WithdrawalRecordPresenter presenter) {
        return new WithdrawalSuccessListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.showRecords((List) item);
    }
}
