/*
 * Butter Knife binding for InformationFragment. The unbinder's constructor finds the
 * unpublished-state layout, the publish button and the no-data layout in the given source and
 * assigns them to the fragment. unbind() sets those three fields back to null and drops the
 * fragment. No click listeners are attached, so there is nothing else to detach, and a second
 * unbind() throws.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class InformationFragment$$ViewBinder<T extends co.galretra.hongmi.ui.bbs.InformationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InformationFragmentUnbinder<>(target, finder, source);
  }

  protected static class InformationFragmentUnbinder<T extends co.galretra.hongmi.ui.bbs.InformationFragment> implements Unbinder {
    protected T target;

    protected InformationFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout missing any of these three ids fails at bind time
      // with an exception that names the field.
      target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
      target.mPublish = finder.findRequiredViewAsType(source, R.id.publish_btn, "field 'mPublish'", Button.class);
      target.mNoData = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUnpublishedLayout = null;
      target.mPublish = null;
      target.mNoData = null;

      this.target = null;
    }
  }
}
