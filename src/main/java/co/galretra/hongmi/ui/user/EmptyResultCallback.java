/*
 * Shared, stateless success handler for reportShareCallback; it casts the result to ApiResponse
 * and hands it to UserPresenter.ignoreResult, which does nothing with it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class EmptyResultCallback implements Action1 {
    private static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    private EmptyResultCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object result) {
        UserPresenter.ignoreResult(((ApiResponse) result));
    }
}
