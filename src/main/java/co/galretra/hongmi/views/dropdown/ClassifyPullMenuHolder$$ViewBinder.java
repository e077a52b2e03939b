/*
 * Wires the name, icon and divider views of a ClassifyPullMenuHolder from a menu row and later
 * releases them. The unbinder's constructor finds each view by id. unbind nulls the three fields
 * and its own target.
 */
package co.galretra.hongmi.views.dropdown;

import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ClassifyPullMenuHolder$$ViewBinder<T extends ClassifyPullMenuHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ClassifyPullMenuUnbinder<>(target, finder, source);
  }

  protected static class ClassifyPullMenuUnbinder<T extends ClassifyPullMenuHolder> implements Unbinder {
    protected T target;

    protected ClassifyPullMenuUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mClassify = finder.findRequiredViewAsType(source, R.id.item_pupup_name, "field 'mClassify'", CheckedTextView.class);
      target.mSelectorIcon = finder.findRequiredViewAsType(source, R.id.item_pupup_icon, "field 'mSelectorIcon'", ImageView.class);
      // The divider is looked up without a type cast, because its field is a plain View.
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mClassify = null;
      target.mSelectorIcon = null;
      target.mLine = null;

      this.target = null;
    }
  }
}
