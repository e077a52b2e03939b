/*
 * Error callback for the upload started by publish: call casts the object to Throwable and
 * forwards it to onPublishError, which clears the submitting flag.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class SubmitErrorAction2 implements Action1 {
    private final RecommendAddPresenter presenter;

    private SubmitErrorAction2(RecommendAddPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendAddPresenter presenter) {
        return new SubmitErrorAction2(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPublishError((Throwable) o);
    }
}
