/*
 * Shared stateless RxJava success handler. It casts each value to ApiResponse, so any other type
 * would throw ClassCastException, and passes it to logResult.
 */
package co.galretra.hongmi.ui.brower;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class SuccessAction implements Action1 {
    private static final SuccessAction INSTANCE = new SuccessAction();

    private SuccessAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        AppBrowerPresenter.logResult((ApiResponse) object);
    }
}
