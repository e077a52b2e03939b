/*
 * Binds RecommendItemFragment's two empty-state views, mEmptyView and mEmptyContent, by looking
 * them up as required views in the constructor. unbind clears both fields and then the target, so
 * a second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendItemFragment$$ViewBinder<T extends RecommendItemFragment> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends RecommendItemFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups fail if the layout lacks the view or if the view has another type.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;
      target.mEmptyContent = null;

      this.target = null;
    }
  }
}
