/*
 * Rx success callback fixed to the page it was created for. It casts the result to a raw List and
 * passes it with that page to ExceptionalListPresenter.onPageLoaded, where page 0 replaces the
 * list.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class ExceptionalPageAction implements Action1 {
    private final ExceptionalListPresenter presenter;
    private final int page;

    private ExceptionalPageAction(ExceptionalListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(ExceptionalListPresenter presenter, int page) {
        return new ExceptionalPageAction(presenter, page);
    }

    @Override
    public void call(Object result) {
        presenter.onPageLoaded(page,(List) result);
    }
}
