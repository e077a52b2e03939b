/*
 * No-argument completion callback for the upload started by publish; call forwards to
 * onPublishFinished, which clears the submitting flag and hides the loading dialog.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action0;

final class SubmitFinishAction implements Action0 {
    private final RecommendAddPresenter presenter;

    private SubmitFinishAction(RecommendAddPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RecommendAddPresenter presenter) {
        return new SubmitFinishAction(presenter);
    }

    @Override
    public void call() {
        presenter.onPublishFinished();
    }
}
