/*
 * Forwards an error from the request made by WithdrawalRecordPresenter.loadData to showError,
 * casting the raw Action1 item to Throwable; showError always shows a message.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class WithdrawalErrorListener implements Action1 {
    private final WithdrawalRecordPresenter presenter;

    private WithdrawalErrorListener(WithdrawalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WithdrawalRecordPresenter presenter) {
        return new WithdrawalErrorListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.showError((Throwable) item);
    }
}
