/*
 * Adapts an RxJava success callback to MasterAccountPresenter. The user-summary result is cast to
 * ExpertEarnings and handed to showMasterInfo, which binds the header. A result of any other type
 * makes the cast throw.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.ExpertEarnings;

import rx.functions.Action1;

final class AccountLoadAction implements Action1 {
    private final MasterAccountPresenter presenter;

    private AccountLoadAction(MasterAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MasterAccountPresenter presenter) {
        return new AccountLoadAction(presenter);
    }

    @Override public void call(Object result) {
        presenter.showMasterInfo((ExpertEarnings) result);
    }
}
