/*
 * Stateless success callback for followUser, shared as a single instance; it hands the response to
 * BbsDetailPresenter.ignore, which does nothing with it.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class IgnoreErrorAction implements Action1<ApiResponse> {
    private static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    public static IgnoreErrorAction getInstance(){
        return INSTANCE;
    }

    @Override public void call(ApiResponse apiResponse) {
        BbsDetailPresenter.ignore(apiResponse);
    }
}
