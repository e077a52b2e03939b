/*
 * Forwards an error from the add-address request to AddressPresenter.onAddError, casting the raw
 * Action1 item to Throwable; a non-Throwable item fails with ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class AddressAddErrorListener implements Action1 {
    private final AddressPresenter presenter;

    private AddressAddErrorListener(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressAddErrorListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onAddError((Throwable) item);
    }
}
