/*
 * Binds the contact screen's views into a ContactActivity for Butter Knife: bind returns an
 * unbinder whose constructor looks up the list view and search field in source and stores them in
 * the activity's fields, and unbind later sets them back to null. The unbinder holds the activity
 * until unbind, so unbind may run only once.
 */
package co.galretra.hongmi.ui.addpost;

import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ContactActivity$$ViewBinder<T extends co.galretra.hongmi.ui.addpost.ContactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ContactUnbinder<>(target, finder, source);
  }

  protected static class ContactUnbinder<T extends co.galretra.hongmi.ui.addpost.ContactActivity> implements Unbinder {
    protected T target;

    protected ContactUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mContactListView = finder.findRequiredViewAsType(source, R.id.fragment_contact_listview, "field 'mContactListView'", ListView.class);
      target.mContactSearchEdit = finder.findRequiredViewAsType(source, R.id.fragment_contact_search_edit, "field 'mContactSearchEdit'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContactListView = null;
      target.mContactSearchEdit = null;

      this.target = null;
    }
  }
}
