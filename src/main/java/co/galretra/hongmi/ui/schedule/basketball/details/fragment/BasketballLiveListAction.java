/*
 * RxJava success callback for the statistics-list request. It casts the emitted value to a raw
 * List and gives it to BasketballLivePresenter.onListLoaded, which rebuilds the statistics rows.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import java.util.List;

import rx.functions.Action1;

final class BasketballLiveListAction implements Action1 {
    private final BasketballLivePresenter presenter;

    private BasketballLiveListAction(BasketballLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        presenter.onListLoaded((List) result);
    }

    public static Action1 create(BasketballLivePresenter presenter) {
        return new BasketballLiveListAction(presenter);
    }
}
