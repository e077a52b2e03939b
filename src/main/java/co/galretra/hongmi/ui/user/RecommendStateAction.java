/*
 * Success action for the config request. It casts the emitted object to ApiResult and passes it to
 * onRecommendStateLoaded, where a status of 1 shows the buy-lottery control and any other status
 * hides it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.ApiResult;
import rx.functions.Action1;

final class RecommendStateAction implements Action1 {

    private final MyBuyRecommendPresenter presenter;

    private RecommendStateAction(MyBuyRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MyBuyRecommendPresenter presenter) {
        return new RecommendStateAction(presenter);
    }

    @Override
    public void call(java.lang.Object object) {
        presenter.onRecommendStateLoaded((ApiResult)object);
    }
}
