/*
 * Forwards an error from the address-list request to AddressPresenter.onLoadError, casting the raw
 * Action1 item to Throwable before the presenter checks for ApiException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class AddressLoadErrorListener implements Action1 {
    private final AddressPresenter presenter;

    private AddressLoadErrorListener(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressLoadErrorListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onLoadError((Throwable) item);
    }
}
