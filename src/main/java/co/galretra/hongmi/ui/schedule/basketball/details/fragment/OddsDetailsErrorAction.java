/*
 * Shared RxJava error callback for the odds request. A single instance with no state is reused,
 * and each error is cast to Throwable and passed to OddsDetailsPresenter.ignoreError.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class OddsDetailsErrorAction implements Action1 {
    private static final OddsDetailsErrorAction INSTANCE = new OddsDetailsErrorAction();

    private OddsDetailsErrorAction() {
    }

    @Override
    public void call(Object error) {
        // ignoreError only logs the error; nothing is shown.
        OddsDetailsPresenter.ignoreError((Throwable) error);
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }
}
