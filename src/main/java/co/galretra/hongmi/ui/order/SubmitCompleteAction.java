/*
 * Adapts the completion callback of the ticket submission to the presenter, so the loading dialog
 * closes once the request ends.
 */
package co.galretra.hongmi.ui.order;

import rx.functions.Action0;

final class SubmitCompleteAction implements Action0 {

    private final OrderMethodPresenter presenter;

    private SubmitCompleteAction(OrderMethodPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(OrderMethodPresenter presenter) {
        return new SubmitCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
