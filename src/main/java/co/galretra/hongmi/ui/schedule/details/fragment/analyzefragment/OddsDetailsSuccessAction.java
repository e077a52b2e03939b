/*
 * Bridges an RxJava Action1 success callback to OddsDetailsPresenter. Each emitted value is cast
 * to OddsSummary and passed to dispatchOdds, so a value of another type throws ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import co.galretra.hongmi.entity.OddsSummary;

import rx.functions.Action1;

final class OddsDetailsSuccessAction implements Action1 {
    private final OddsDetailsPresenter presenter;

    private OddsDetailsSuccessAction(OddsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OddsDetailsPresenter presenter) {
        return new OddsDetailsSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        OddsDetailsPresenter.dispatchOdds(this.presenter, (OddsSummary) o);
    }
}
