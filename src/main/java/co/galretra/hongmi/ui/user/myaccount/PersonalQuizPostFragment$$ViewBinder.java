/*
 * Attaches PersonalQuizPostFragment's sliding tab strip and view pager on bind and clears both on
 * unbind. The lookups are required and typed, so a missing or mistyped view fails at bind time.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class PersonalQuizPostFragment$$ViewBinder<T extends PersonalQuizPostFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends PersonalQuizPostFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
      target.mQuizPostPager = finder.findRequiredViewAsType(source, R.id.quiz_post_pager, "field 'mQuizPostPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding again after the target is cleared throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTab = null;
      target.mQuizPostPager = null;

      this.target = null;
    }
  }
}
