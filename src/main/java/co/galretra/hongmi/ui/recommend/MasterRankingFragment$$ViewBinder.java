/*
 * Binds the three empty-state views of a MasterRankingFragment by id through a Finder, and clears
 * them again later. bind returns a FieldUnbinder whose constructor assigns the fields at once. Its
 * unbind nulls those fields and drops the target, so each binding can be undone only once.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterRankingFragment$$ViewBinder<T extends co.galretra.hongmi.ui.recommend.MasterRankingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new FieldUnbinder<>(target, finder, source);
  }

  protected static class FieldUnbinder<T extends co.galretra.hongmi.ui.recommend.MasterRankingFragment> implements Unbinder {
    protected T target;

    protected FieldUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup searches source for the id and casts the view to the given class. The quoted
      // field name is the label reported when the view is missing or has the wrong type.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
      target.mNoDataImage = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mNoDataImage'", ImageView.class);
      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first call set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;
      target.mNoDataImage = null;
      target.mEmptyContent = null;

      this.target = null;
    }
  }
}
