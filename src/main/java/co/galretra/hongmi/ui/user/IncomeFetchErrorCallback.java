/*
 * Error handler for IncomeDetailFragmentPresenter.loadDetail; it casts the emitted object to
 * Throwable and hands it to handleDetailError, which toasts ApiException messages and prints other
 * errors.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class IncomeFetchErrorCallback implements Action1 {
    private final IncomeDetailFragmentPresenter presenter;

    private IncomeFetchErrorCallback(IncomeDetailFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(IncomeDetailFragmentPresenter presenter) {
        return new IncomeFetchErrorCallback(presenter);
    }

    @Override public void call(Object throwable) {
        presenter.handleDetailError(((Throwable) throwable));
    }
}
