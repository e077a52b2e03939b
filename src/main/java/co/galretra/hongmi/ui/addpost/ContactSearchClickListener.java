/*
 * Click listener that passes the owner activity and the clicked view to the static
 * ContactActivity.forwardSearchClick.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

/**
 * Click listener for contact activity
 */
final class ContactSearchClickListener implements View.OnClickListener {
    private final ContactActivity owner;

    private ContactSearchClickListener(ContactActivity owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(ContactActivity activity) {
        return new ContactSearchClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ContactActivity.forwardSearchClick(owner, view);
    }
}
