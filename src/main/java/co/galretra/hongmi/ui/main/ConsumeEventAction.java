/*
 * Stateless success callback for the device-init subscription in MainPresenter; one shared
 * instance casts each value to ApiResponse and passes it to MainPresenter.consumeEvent.
 */
package co.galretra.hongmi.ui.main;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class ConsumeEventAction implements Action1 {

    private static final ConsumeEventAction instance = new ConsumeEventAction();

    private ConsumeEventAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object response) {
        MainPresenter.consumeEvent((ApiResponse) response);
    }
}
