/*
 * Success callback for the details config request: call casts each emitted item to ApiResult and
 * hands it to onDetailLoaded, so the observable must emit that type or the cast throws.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.entity.ApiResult;
import rx.functions.Action1;

final class DetailsLoadAction implements Action1 {
    private final RecommendDetailsPresenter presenter;

    private DetailsLoadAction(RecommendDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendDetailsPresenter presenter) {
        return new DetailsLoadAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onDetailLoaded((ApiResult) o);
    }
}
