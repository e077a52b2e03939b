/*
 * Adapts a LivePresenter to an RxJava error callback, so a failed live-text request is handed to
 * handleLoadError.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class LiveListErrorAction implements Action1<Throwable> {
    private final LivePresenter presenter;

    private LiveListErrorAction(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(LivePresenter presenter) {
        return new LiveListErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.handleLoadError(throwable);
    }
}
