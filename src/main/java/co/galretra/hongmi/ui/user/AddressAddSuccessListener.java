/*
 * Forwards the result of the add-address request to AddressPresenter.onAddSuccess, which shows a
 * message and finishes the view; the raw Action1 item is cast to ApiResponse.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class AddressAddSuccessListener implements Action1 {
    private final AddressPresenter presenter;

    private AddressAddSuccessListener(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressAddSuccessListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onAddSuccess((ApiResponse) item);
    }
}
