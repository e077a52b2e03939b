/*
 * Adapts a LivePresenter to an RxJava error callback, so a failed statistics request is handed to
 * handleRefreshError.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class LiveRefreshErrorAction implements Action1<Throwable> {
    private final LivePresenter presenter;

    private LiveRefreshErrorAction(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(LivePresenter presenter) {
        return new LiveRefreshErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.handleRefreshError(throwable);
    }
}
