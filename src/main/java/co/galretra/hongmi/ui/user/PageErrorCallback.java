/*
 * Error action for IncomeDetailPresenter's page loads. It casts the emitted object to Throwable
 * and hands it to onLoadError.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class PageErrorCallback implements Action1 {

    private final IncomeDetailPresenter presenter;

    private PageErrorCallback(IncomeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(IncomeDetailPresenter presenter) {
        return new PageErrorCallback(presenter);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onLoadError((Throwable)object);
    }
}
