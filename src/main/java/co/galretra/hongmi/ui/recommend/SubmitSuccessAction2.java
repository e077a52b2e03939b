/*
 * Success callback for the upload: call casts each emitted item to ApiResponse and passes it to
 * onPublishSuccess, so an item of any other type would throw ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class SubmitSuccessAction2 implements Action1 {
    private final RecommendAddPresenter presenter;

    private SubmitSuccessAction2(RecommendAddPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendAddPresenter presenter) {
        return new SubmitSuccessAction2(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPublishSuccess((ApiResponse) o);
    }
}
