/*
 * Adapts the submission success callback to the presenter: the emitted value is cast to H5Config
 * and passed to handleSubmitResponse.
 */
package co.galretra.hongmi.ui.order;

import co.galretra.hongmi.entity.H5Config;

import rx.functions.Action1;

final class SubmitSuccessAction implements Action1 {

    private final OrderMethodPresenter presenter;

    private SubmitSuccessAction(OrderMethodPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderMethodPresenter presenter) {
        return new SubmitSuccessAction(presenter);
    }

    @Override
    public void call(Object data) {
        // Any other emitted type throws ClassCastException here.
        presenter.handleSubmitResponse((H5Config) data);
    }
}
