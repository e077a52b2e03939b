/*
 * RxJava success callback for the odds request. It casts the emitted value to a raw List and
 * passes it to OddsDetailsPresenter.showOddsList, which forwards it to the view with the stored
 * type.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import java.util.List;

import rx.functions.Action1;

final class OddsDetailsListAction implements Action1 {
    private final OddsDetailsPresenter presenter;

    private OddsDetailsListAction(OddsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        presenter.showOddsList((List) result);
    }

    public static Action1 create(OddsDetailsPresenter presenter) {
        return new OddsDetailsListAction(presenter);
    }
}
