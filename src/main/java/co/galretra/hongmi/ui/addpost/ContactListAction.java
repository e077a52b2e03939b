/*
 * Rx success callback for ContactPresenter.loadContacts. It casts the emitted result to List and
 * gives it to onContactsLoaded, which binds it to the view.
 */
package co.galretra.hongmi.ui.addpost;

import java.util.List;

import rx.functions.Action1;

/**
 * Action1 for contact list loading
 */
final class ContactListAction implements Action1 {
    private final ContactPresenter presenter;

    private ContactListAction(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ContactPresenter presenter) {
        return new ContactListAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onContactsLoaded((List) result);
    }
}
