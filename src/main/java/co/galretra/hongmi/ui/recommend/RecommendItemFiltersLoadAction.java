/*
 * RxJava success callback for the filter-tag request. Each list of MatchSummary goes to
 * RecommendItemPresenter.forwardFiltersLoaded, which reaches the private onFiltersLoaded so the
 * new tags can be merged with the user's earlier visibility choices.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.entity.MatchSummary;

import java.util.ArrayList;

import rx.functions.Action1;

final class RecommendItemFiltersLoadAction implements Action1<ArrayList<MatchSummary>> {
    private final RecommendItemPresenter presenter;
    
    private RecommendItemFiltersLoadAction(RecommendItemPresenter presenter) {
        this.presenter = presenter;
    }
    
    public static Action1<ArrayList<MatchSummary>> create(RecommendItemPresenter presenter) {
        return new RecommendItemFiltersLoadAction(presenter);
    }
    
    @Override
    public void call(ArrayList<MatchSummary> matchSummaries) {
        RecommendItemPresenter.forwardFiltersLoaded(presenter, matchSummaries);
    }
}
