/*
 * Looks up the single going-count TextView of a MasterAccountSectionViewHolder in source and
 * clears it on unbind.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAccountSectionViewHolder$$ViewBinder<T extends MasterAccountSectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MasterAccountSectionBinding<>(target, finder, source);
  }

  protected static class MasterAccountSectionBinding<T extends MasterAccountSectionViewHolder> implements Unbinder {
    protected T target;

    protected MasterAccountSectionBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if going_count is missing or not a TextView.
      target.mGoingCount = finder.findRequiredViewAsType(source, R.id.going_count, "field 'mGoingCount'", TextView.class);
    }

    /**
     * Throws IllegalStateException when called again after the target was cleared, since target is
     * null by then.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGoingCount = null;

      this.target = null;
    }
  }
}
