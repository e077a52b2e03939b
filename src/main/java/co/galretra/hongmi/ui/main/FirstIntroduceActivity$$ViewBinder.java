/*
 * Binds the first-run introduction screen's indicator row, overlay layout and view pager to a
 * FirstIntroduceActivity. No listeners are attached, so unbind only clears the three fields, and
 * calling it a second time throws.
 */
package co.galretra.hongmi.ui.main;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FirstIntroduceActivity$$ViewBinder<T extends FirstIntroduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FirstIntroduceActivityBinding<>(target, finder, source);
  }

  protected static class FirstIntroduceActivityBinding<T extends FirstIntroduceActivity> implements Unbinder {
    protected T target;

    protected FirstIntroduceActivityBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType also checks the view against the given class and fails if the id is
      // missing or has another type.
      target.group = finder.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
      target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared binding has a null target, so unbind cannot run twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.group = null;
      target.mRelativeLayout = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
