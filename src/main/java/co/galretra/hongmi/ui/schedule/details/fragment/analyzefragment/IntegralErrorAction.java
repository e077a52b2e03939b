/*
 * Adapts an RxJava Action1 error callback to IntegralPresenter. Each emitted error is cast to
 * Throwable and passed to the static dispatchError, which runs the presenter's private error
 * handler.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import rx.functions.Action1;

final class IntegralErrorAction implements Action1 {
    private final IntegralPresenter presenter;

    private IntegralErrorAction(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(IntegralPresenter presenter) {
        return new IntegralErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        IntegralPresenter.dispatchError(this.presenter, (Throwable) o);
    }
}
