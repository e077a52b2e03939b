/*
 * Rx success callback that casts the emitted value to ApiResponse and passes it to
 * CouponsPresenter.onUnreadMessageLoaded; another type throws ClassCastException, while null
 * passes through the cast.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class UnreadMessageAction implements Action1{
    private final CouponsPresenter presenter;

    private UnreadMessageAction(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CouponsPresenter presenter) {
        return new UnreadMessageAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.onUnreadMessageLoaded((ApiResponse) response);
    }
}
