/*
 * Attaches MasterMainAccountFragment's tab layout on bind and clears it on unbind. The lookup is
 * required, so a layout without the tab id fails at bind time.
 */
package co.galretra.hongmi.ui.user.myaccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class MasterMainAccountFragment$$ViewBinder<T extends MasterMainAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends MasterMainAccountFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.mFixSegmentTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mFixSegmentTabLayout'", FixSegmentTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFixSegmentTabLayout = null;

      this.target = null;
    }
  }
}
