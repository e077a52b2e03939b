/*
 * Stateless success callback for QuizListPresenter.praisePost. Because it keeps no state, one
 * shared INSTANCE serves every subscription and passes each response to the static
 * QuizListPresenter.onProgressDismiss.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class ProgressDismissAction implements Action1<ApiResponse> {
    private static final ProgressDismissAction INSTANCE = new ProgressDismissAction();

    private ProgressDismissAction() {

    }

    public static Action1<ApiResponse> instance() {
        return INSTANCE;
    }

    @Override
    public void call(ApiResponse apiResult) {
        QuizListPresenter.onProgressDismiss(apiResult);
    }
}
