/*
 * Adapts the submission error callback to the presenter, so handleOrderError receives the failure
 * after a cast to Throwable.
 */
package co.galretra.hongmi.ui.order;

import rx.functions.Action1;

final class SubmitErrorAction implements Action1 {

    private final OrderMethodPresenter presenter;

    private SubmitErrorAction(OrderMethodPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderMethodPresenter presenter) {
        return new SubmitErrorAction(presenter);
    }

    @Override
    public void call(Object data) {
        presenter.handleOrderError((Throwable) data);
    }
}
