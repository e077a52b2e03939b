/*
 * Forwards the list from the address-list request to AddressPresenter.onAddressesLoaded, which
 * fills the form from the first entry; the raw Action1 item is cast unchecked to a List of
 * ShippingAddress.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.ShippingAddress;

import java.util.List;

import rx.functions.Action1;

final class AddressLoadSuccessListener implements Action1 {
    private final AddressPresenter presenter;

    private AddressLoadSuccessListener(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressLoadSuccessListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onAddressesLoaded((List<ShippingAddress>) item);
    }
}
