/*
 * Forwards an error from the update-address request to AddressPresenter.onUpdateError, casting the
 * raw Action1 item to Throwable before the presenter checks for ApiException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class AddressUpdateErrorListener implements Action1 {
    private final AddressPresenter presenter;

    private AddressUpdateErrorListener(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressUpdateErrorListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onUpdateError((Throwable) item);
    }
}
