/*
 * Fills MyColumnListFragment's add icon, publish button and two empty-state layouts on bind, and
 * nulls them on unbind. No click listeners are attached here.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MyColumnListFragment$$ViewBinder<T extends MyColumnListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends MyColumnListFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      // Every lookup is required and typed, so a missing id, or a view of another class, fails at
      // bind time.
      this.target = target;

      target.mAddBbs = finder.findRequiredViewAsType(source, R.id.add_bbs, "field 'mAddBbs'", ImageView.class);
      target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
      target.mPublish = finder.findRequiredViewAsType(source, R.id.publish_btn, "field 'mPublish'", Button.class);
      target.mNoData = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddBbs = null;
      target.mUnpublishedLayout = null;
      target.mPublish = null;
      target.mNoData = null;

      this.target = null;
    }
  }
}
