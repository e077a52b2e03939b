/*
 * Rx error callback for ContactPresenter.loadContacts. It casts the emitted object to Throwable
 * and passes it to onLoadError.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

/**
 * Action1 for contact loading error
 */
final class ContactErrorAction implements Action1 {
    private final ContactPresenter presenter;

    private ContactErrorAction(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ContactPresenter presenter) {
        return new ContactErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onLoadError((Throwable) error);
    }
}
