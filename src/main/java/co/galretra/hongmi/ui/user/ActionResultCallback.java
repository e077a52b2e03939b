package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

/**
 * Success handler for initDevice. It casts the result to ApiResponse and passes it to
 * showSignInResult.
 */
final class ActionResultCallback implements Action1 {
    private final UserPresenter presenter;

    private ActionResultCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new ActionResultCallback(presenter);
    }

    @Override public void call(Object result) {
        presenter.showSignInResult(((ApiResponse) result));
    }
}
