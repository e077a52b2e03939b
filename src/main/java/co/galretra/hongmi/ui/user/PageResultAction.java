/*
 * Success action that keeps the page number it was created with. It passes that page, with the
 * emitted object cast to List, to PagedListPresenter.onPageLoaded, so each result reaches the
 * presenter together with the page it answers.
 */
package co.galretra.hongmi.ui.user;

import java.util.List;

import rx.functions.Action1;

final class PageResultAction implements Action1 {

    private final PagedListPresenter presenter;

    private final int page;

    private PageResultAction(PagedListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(PagedListPresenter presenter, int page) {
        return new PageResultAction(presenter, page);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onPageLoaded(page, (List)object);
    }
}
