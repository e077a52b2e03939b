/*
 * Binds BasketballOddsDetailsFragment's five view fields, a recycler view and four text labels, to
 * their ids through ButterKnife and later clears them. bind delegates to OddsDetailsUnbinder,
 * whose constructor assigns every field and whose unbind nulls them once.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BasketballOddsDetailsFragment$$ViewBinder<T extends BasketballOddsDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OddsDetailsUnbinder<>(target, finder, source);
  }

  protected static class OddsDetailsUnbinder<T extends BasketballOddsDetailsFragment> implements Unbinder {
    protected T target;

    /**
     * A missing id, or a view of another type, makes findRequiredViewAsType fail here, naming the
     * field in its message.
     */
    protected OddsDetailsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lines_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.mXiao1 = finder.findRequiredViewAsType(source, R.id.xiao1, "field 'mXiao1'", TextView.class);
      target.mXiao2 = finder.findRequiredViewAsType(source, R.id.xiao2, "field 'mXiao2'", TextView.class);
      target.mDa1 = finder.findRequiredViewAsType(source, R.id.da1, "field 'mDa1'", TextView.class);
      target.mDa2 = finder.findRequiredViewAsType(source, R.id.da2, "field 'mDa2'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mXiao1 = null;
      target.mXiao2 = null;
      target.mDa1 = null;
      target.mDa2 = null;

      this.target = null;
    }
  }
}
