/*
 * Success callback for deleteComment; the response is handed to onDeleteSucceeded.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class DeleteSucceededAction implements Action1<ApiResponse> {
    private final BbsDetailPresenter presenter;

    private DeleteSucceededAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResponse> create(BbsDetailPresenter presenter){
        return new DeleteSucceededAction(presenter);
    }

    @Override public void call(ApiResponse apiResponse) {
        // onDeleteSucceeded does not read the response; it sets result 3 and calls
        // showDeleteSuccess(false).
        presenter.onDeleteSucceeded(apiResponse);
    }
}
