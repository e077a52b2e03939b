/*
 * Binds the view with id main_tab to the activity's mCommonTabLayout field. The returned unbinder
 * clears that field again and can be used only once.
 */
package co.galretra.hongmi;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  protected static class MainUnbinder<T extends MainActivity>
      implements Unbinder {
    protected T target;

    protected MainUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails with an exception if main_tab is absent from the source or is not a CommonTabLayout.
      target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() call throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonTabLayout = null;

      this.target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MainUnbinder<>(target, finder, source);
  }
}
