/*
 * Adapts an RxJava error callback to the Bole list presenter, so the presenter gets failures as a
 * Throwable.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class BoleErrorAction implements Action1 {
    private final BoleListPresenter presenter;

    private BoleErrorAction(BoleListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BoleListPresenter presenter) {
        return new BoleErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // Any object that is not a Throwable fails this cast with ClassCastException before the
        // presenter is called.
        presenter.onListLoadError((Throwable) error);
    }
}
