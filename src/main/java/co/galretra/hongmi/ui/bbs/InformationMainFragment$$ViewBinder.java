/*
 * Binds an InformationMainFragment's tab strip and update-message text view by their view ids, and
 * clears both fields again on unbind. bind() returns a FragmentUnbinder, whose constructor does
 * both lookups at once. unbind() nulls the same two fields and drops the target.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class InformationMainFragment$$ViewBinder<T extends InformationMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends InformationMainFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFixSegmentTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mFixSegmentTabLayout'", FixSegmentTabLayout.class);
      target.mUpdateMessage = finder.findRequiredViewAsType(source, R.id.msg, "field 'mUpdateMessage'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end, so a second unbind() reaches this check and throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFixSegmentTabLayout = null;
      target.mUpdateMessage = null;

      this.target = null;
    }
  }
}
