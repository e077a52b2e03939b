/*
 * Adapts an RxJava error callback to MasterAccountPresenter. Each error from the user-summary
 * request is cast to Throwable and passed to showMasterError, which shows a message to the user.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class AccountErrorAction implements Action1 {
    private final MasterAccountPresenter presenter;

    private AccountErrorAction(MasterAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MasterAccountPresenter presenter) {
        return new AccountErrorAction(presenter);
    }

    @Override public void call(Object error) {
        presenter.showMasterError((Throwable) error);
    }
}
