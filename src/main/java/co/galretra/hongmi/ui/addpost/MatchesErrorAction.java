/*
 * Rx error callback for AddPostKeys.loadMatches. It casts the error to Throwable and calls
 * onMatchesError, which hides the loading dialog.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

/**
 * Action1 for matches loading error
 */
final class MatchesErrorAction implements Action1 {
    private final AddPostKeys presenter;

    private MatchesErrorAction(AddPostKeys presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddPostKeys presenter) {
        return new MatchesErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onMatchesError((Throwable) error);
    }
}
