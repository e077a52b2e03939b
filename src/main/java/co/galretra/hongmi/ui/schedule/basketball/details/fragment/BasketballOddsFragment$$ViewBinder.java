/*
 * Binds BasketballOddsFragment's single SegmentTabLayout field to R.id.tab_lines_details through
 * ButterKnife and nulls it again on unbind.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SegmentTabLayout;

public class BasketballOddsFragment$$ViewBinder<T extends BasketballOddsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OddsUnbinder<>(target, finder, source);
  }

  protected static class OddsUnbinder<T extends BasketballOddsFragment> implements Unbinder {
    protected T target;

    /**
     * Binding fails if the layout lacks that id or holds a different view type under it.
     */
    protected OddsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTabAnalyzeDetails = finder.findRequiredViewAsType(source, R.id.tab_lines_details, "field 'mTabAnalyzeDetails'", SegmentTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabAnalyzeDetails = null;

      this.target = null;
    }
  }
}
