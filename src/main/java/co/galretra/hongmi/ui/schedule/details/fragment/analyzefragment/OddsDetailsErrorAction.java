/*
 * Forwards each error given to this Action1 into OddsDetailsPresenter. The value is cast to
 * Throwable and passed to dispatchError, which calls the presenter's private onOddsError.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import rx.functions.Action1;

final class OddsDetailsErrorAction implements Action1 {
    private final OddsDetailsPresenter presenter;

    private OddsDetailsErrorAction(OddsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OddsDetailsPresenter presenter) {
        return new OddsDetailsErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        OddsDetailsPresenter.dispatchError(this.presenter, (Throwable) o);
    }
}
