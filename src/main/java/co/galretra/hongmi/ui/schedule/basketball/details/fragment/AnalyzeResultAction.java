/*
 * RxJava Action1 that casts each emitted item to MatchDetail and hands it to the presenter's
 * onHomeStatsLoaded; create is the only way to build one.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import co.galretra.hongmi.entity.MatchDetail;

import rx.functions.Action1;

final class AnalyzeResultAction implements Action1 {
    private final BasketballAnalyzePresenter presenter;

    private AnalyzeResultAction(BasketballAnalyzePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        // Any item that is not a MatchDetail throws ClassCastException here.
        presenter.onHomeStatsLoaded((MatchDetail) result);
    }

    public static Action1 create(BasketballAnalyzePresenter presenter) {
        return new AnalyzeResultAction(presenter);
    }
}
