/*
 * Success action for IncomeDetailPresenter.loadPage. It stores the requested page at creation and
 * calls onPageLoaded with that page and the emitted List. In onPageLoaded, page 0 replaces the
 * rows and higher pages append.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class PageResultCallback implements Action1 {

    private final IncomeDetailPresenter presenter;

    private final int page;

    private PageResultCallback(IncomeDetailPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(IncomeDetailPresenter presenter, int page) {
        return new PageResultCallback(presenter, page);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onPageLoaded(page, (List)object);
    }
}
