/*
 * Rx success callback that passes an ApiResult to NewQuizPresenter.onApiResult. forPresenter binds
 * each instance to one presenter, and the class keeps no other state.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.entity.ApiResult;

import rx.functions.Action1;

final class VoteResultAction implements Action1<ApiResult> {

    private final NewQuizPresenter presenter;

    private VoteResultAction(NewQuizPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResult> forPresenter(NewQuizPresenter presenter) {
        return new VoteResultAction(presenter);
    }

    @Override
    public void call(ApiResult result) {
        presenter.onApiResult(result);
    }
}
