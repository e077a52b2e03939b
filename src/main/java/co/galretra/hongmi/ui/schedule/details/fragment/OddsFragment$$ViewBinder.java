/*
 * Binds an OddsFragment's segment tab bar through ButterKnife. The constructor finds it by id in
 * the source and assigns it to the fragment's field, and unbind clears that field and the stored
 * target.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SegmentTabLayout;

public class OddsFragment$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment$$ViewBinder.OddsFragmentUnbinder<>(target, finder, source);
  }

  protected static class OddsFragmentUnbinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment> implements Unbinder {
    protected T target;

    protected OddsFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mTabAnalyzeDetails = finder.findRequiredViewAsType(source, R.id.tab_lines_details, "field 'mTabAnalyzeDetails'", SegmentTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabAnalyzeDetails = null;

      this.target = null;
    }
  }
}
