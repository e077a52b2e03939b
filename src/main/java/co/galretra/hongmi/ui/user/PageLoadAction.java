/*
 * Rx success callback fixed to one page number. It casts the result to a raw List and passes it
 * with that page to CouponsPresenter.onCouponsLoaded.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class PageLoadAction implements Action1 {
    private final CouponsPresenter presenter;
    private final int page;

    private PageLoadAction(CouponsPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(CouponsPresenter presenter, int page) {
        return new PageLoadAction(presenter, page);
    }

    @Override
    public void call(Object result) {
        presenter.onCouponsLoaded(page, (List) result);
    }
}
