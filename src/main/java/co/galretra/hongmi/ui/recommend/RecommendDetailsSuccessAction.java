/*
 * Adapts the presenter's buy-success handler to an RxJava success callback. Each ApiResponse
 * emitted is handed unchanged to RecommendDetailsPresenter2.onBuySuccess on the presenter captured
 * by create.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class RecommendDetailsSuccessAction implements Action1<ApiResponse> {
    private final RecommendDetailsPresenter2 presenter;
    
    private RecommendDetailsSuccessAction(RecommendDetailsPresenter2 presenter) {
        this.presenter = presenter;
    }
    
    public static Action1<ApiResponse> create(RecommendDetailsPresenter2 presenter) {
        return new RecommendDetailsSuccessAction(presenter);
    }
    
    @Override
    public void call(ApiResponse apiResponse) {
        presenter.onBuySuccess(apiResponse);
    }
}
