/*
 * Adapts an RxJava Action1 success callback to IntegralPresenter. Each emitted value is cast to
 * TransactionList and passed to dispatchIntegral; a value of any other type throws
 * ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import co.galretra.hongmi.entity.TransactionList;

import rx.functions.Action1;

final class IntegralSuccessAction implements Action1 {
    private final IntegralPresenter presenter;

    private IntegralSuccessAction(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(IntegralPresenter presenter) {
        return new IntegralSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        IntegralPresenter.dispatchIntegral(this.presenter, (TransactionList) o);
    }
}
