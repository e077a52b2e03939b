/*
 * Adapter item click listener that passes each click's parent, view, position and id unchanged to
 * ContactActivity.onContactItemClick.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click handler for contact list
 */
final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    private final ContactActivity owner;

    private ContactItemClickListener(ContactActivity owner) {
        this.owner = owner;
    }

    public static AdapterView.OnItemClickListener create(ContactActivity activity) {
        return new ContactItemClickListener(activity);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        owner.onContactItemClick(parent, view, position, id);
    }
}
