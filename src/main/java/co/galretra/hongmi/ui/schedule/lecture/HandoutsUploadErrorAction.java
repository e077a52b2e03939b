/*
 * RxJava error callback for a handouts image-batch upload. It casts the error to Throwable and
 * passes it to CreateHandoutsPresenter.onUploadError, which hides loading, sets SportOdds.enabled
 * back to true and shows a message.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

final class HandoutsUploadErrorAction implements Action1 {
    private final CreateHandoutsPresenter presenter;

    private HandoutsUploadErrorAction(CreateHandoutsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CreateHandoutsPresenter presenter) {
        return new HandoutsUploadErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onUploadError((Throwable) o);
    }
}
