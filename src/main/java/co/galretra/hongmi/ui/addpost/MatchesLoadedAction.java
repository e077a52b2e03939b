/*
 * Rx success callback for AddPostKeys.loadMatches. It casts the result to List and calls
 * onMatchesLoaded, which hides the dialog and builds the filter.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.List;

import rx.functions.Action1;

/**
 * Action1 for matches loading
 */
final class MatchesLoadedAction implements Action1 {
    private final AddPostKeys presenter;

    private MatchesLoadedAction(AddPostKeys presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddPostKeys presenter) {
        return new MatchesLoadedAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onMatchesLoaded((List) result);
    }
}
