/*
 * RxJava Action0 used as the completion callback of a handouts image-batch upload. When called, it
 * makes CreateHandoutsPresenter hide its loading dialog. create is the only way to build one.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action0;

final class HandoutsHideLoadingAction implements Action0 {
    private final CreateHandoutsPresenter presenter;

    private HandoutsHideLoadingAction(CreateHandoutsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(CreateHandoutsPresenter presenter) {
        return new HandoutsHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
